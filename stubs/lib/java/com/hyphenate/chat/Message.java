// Stand-in for the Easemob customer-service SDK's chat message (not served; the chat service
// can't be had here): the type its listeners receive.
package com.hyphenate.chat;

public class Message {
}
