// Stands in for the phone: the phone console's session, a Robolectric test run by PhoneConsole
// (not by surefire: its name does not end in Test). It launches the app and reads commands from
// standard input, printing the screen after each.
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * Commands, one a line:
 * <pre>
 *   tap ID | tap TEXT          tap a view by id name, or the shown view with that text
 *   tap ID ROW [CHILD]         tap row ROW of list ID (or the view CHILD, id or text, in that row)
 *   type ID TEXT...            set the text of field ID (the rest of the line; empty clears it)
 *   back                       the back key
 *   wait [MS]                  let MS milliseconds of app time pass (default: until quiet)
 *   screen                     print the screen again
 *   code PHONE                 the SMS code the server stand-in sent to PHONE
 *   push JSON                  a tapped push message: MipushTestActivity with the message as "body"
 *   quit                       (or end of input)
 * </pre>
 */
@RunWith(PhoneSession.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PhoneSession {
    static final String HELP = "commands: tap ID|TEXT, tap ID ROW [CHILD], type ID TEXT, back, wait [MS], screen, code PHONE, pick FILE..., push JSON, pull ID, more ID, press ID ROW, grant PERMISSION..., quit";

    /** Robolectric's runner, keeping ConsoleLink out of the sandbox so both sides share its fields. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass(ConsoleLink.class.getName())
                    .build();
        }
    }

    private interface Action {
        void run() throws Exception;
    }

    private PrintStream out;
    private Phone phone;

    @Test
    public void console() throws IOException {
        out = ConsoleLink.out != null ? ConsoleLink.out : System.out;
        BufferedReader in = ConsoleLink.in != null ? ConsoleLink.in
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Function<String, String> smsCode = ConsoleLink.smsCode;
        boolean echo = System.console() == null;
        phone = new Phone();
        // the phone has its shared storage (the "SD card") mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        attempt(phone::launch);
        showScreen();
        attempt(phone::waitIdle);
        out.println();
        showScreen();
        while (true) {
            if (!echo) {
                out.print("> ");
                out.flush();
            }
            String line = in.readLine();
            if (line == null) {
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (echo) {
                out.println();
                out.println("> " + line);
            }
            String[] words = line.split("\\s+", 2);
            String command = words[0];
            String rest = words.length > 1 ? words[1].trim() : "";
            switch (command) {
                case "quit":
                case "exit":
                    return;
                case "screen":
                    showScreen();
                    continue;
                case "code":
                    if (rest.isEmpty()) {
                        out.println("usage: code PHONE");
                    } else if (smsCode == null) {
                        out.println("! no server stand-in in this session");
                    } else {
                        String code = smsCode.apply(rest);
                        out.println(code == null ? "no SMS code sent to " + rest : "SMS code for " + rest + ": " + code);
                    }
                    continue;
                case "tap":
                    if (rest.isEmpty()) {
                        out.println("usage: tap ID | tap TEXT | tap ID ROW [CHILD]");
                        continue;
                    }
                    attempt(() -> tap(rest));
                    break;
                case "type": {
                    String[] parts = rest.split("\\s+", 2);
                    if (rest.isEmpty()) {
                        out.println("usage: type ID TEXT");
                        continue;
                    }
                    attempt(() -> phone.type(parts[0], parts.length > 1 ? parts[1] : ""));
                    break;
                }
                case "push":
                    // a tapped push notification: the vendor channel's click activity gets the message
                    if (rest.isEmpty()) {
                        out.println("usage: push JSON");
                        continue;
                    }
                    attempt(() -> phone.start(new android.content.Intent()
                            .setClassName(Phone.PACKAGE, Phone.PACKAGE + ".view.activity.MipushTestActivity")
                            .putExtra("body", rest)));
                    break;
                case "press": {
                    // a long press on a list row
                    String[] parts = rest.split("\\s+");
                    if (parts.length != 2 || !parts[1].matches("\\d+")) {
                        out.println("usage: press ID ROW");
                        continue;
                    }
                    attempt(() -> phone.press(parts[0], Integer.parseInt(parts[1])));
                    break;
                }
                case "back":
                    attempt(phone::back);
                    break;
                case "pull":
                case "more":
                    if (rest.isEmpty()) {
                        out.println("usage: " + command + " ID");
                        continue;
                    }
                    attempt(() -> phone.refresh(rest, command.equals("more")));
                    break;
                case "pick":
                    // the files the gallery or camera stand-in hands back to the next pick
                    com.luck.picture.lib.PictureSelector.setNextPicks(java.util.Arrays.asList(rest.split("\\s+")));
                    out.println("next pick: " + rest);
                    continue;
                case "grant": {
                    // the user allows these permissions (CAMERA, WRITE_EXTERNAL_STORAGE ...) in the phone's settings
                    if (rest.isEmpty()) {
                        out.println("usage: grant PERMISSION...");
                        continue;
                    }
                    String[] names = rest.split("\\s+");
                    for (int i = 0; i < names.length; i++) {
                        names[i] = names[i].contains(".") ? names[i] : "android.permission." + names[i];
                    }
                    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(names);
                    out.println("granted: " + String.join(" ", names));
                    continue;
                }
                case "wait":
                    if (!rest.isEmpty() && !rest.matches("\\d+")) {
                        out.println("usage: wait [MS]");
                        continue;
                    }
                    attempt(() -> {
                        if (rest.isEmpty()) {
                            phone.waitIdle();
                        } else {
                            phone.advance(Long.parseLong(rest));
                        }
                    });
                    break;
                default:
                    out.println(HELP);
                    continue;
            }
            attempt(phone::waitIdle);
            showScreen();
        }
    }

    private void tap(String rest) {
        String[] words = rest.split("\\s+", 3);
        if (words.length >= 2 && words[1].matches("\\d+")) {
            int row = Integer.parseInt(words[1]);
            if (words.length == 3) {
                phone.tap(words[0], row, words[2]);
            } else {
                phone.tap(words[0], row);
            }
        } else {
            phone.tap(rest);
        }
    }

    private void showScreen() {
        attempt(() -> out.print(phone.screen()));
        out.flush();
    }

    /** Runs one step; a missing view is one line, an exception from the app its first 15 trace lines. */
    private void attempt(Action action) {
        try {
            action.run();
        } catch (Phone.NoSuchViewException e) {
            out.println("! " + e.getMessage());
        } catch (Throwable e) {
            printTrace("! the app threw:", e);
        }
        for (Throwable e : phone.takeErrors()) {
            printTrace("! the app threw on another thread:", e);
        }
    }

    private void printTrace(String title, Throwable e) {
        out.println(title);
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        String[] lines = trace.toString().split("\r?\n");
        for (int i = 0; i < Math.min(15, lines.length); i++) {
            out.println("  " + lines[i]);
        }
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        if (root != e && lines.length > 15) {
            out.println("  ... root cause: " + root);
        }
        out.flush();
    }
}
