// Stands in for the phone (part of the phone console over Robolectric): the hand-over between
// PhoneConsole.main (plain JVM) and PhoneSession (inside Robolectric's sandbox). Robolectric loads
// test classes again in its own class loader, so PhoneSession.Runner keeps this one class out of
// the sandbox; its fields hold JDK types only.
package phone;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.function.Function;

public final class ConsoleLink {
    /** The console's standard input, opened before JUnit runs. */
    public static volatile BufferedReader in;
    /** Where the console prints (UTF-8 standard output). */
    public static volatile PrintStream out;
    /** The server stand-in's codeFor(phone): the last SMS code it sent to a number. */
    public static volatile Function<String, String> smsCode;

    private ConsoleLink() {
    }
}
