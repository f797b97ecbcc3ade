// Stands in for the phone: the phone console over Robolectric. main() starts the shop server
// stand-in on a free loopback port, points the app at it (system property yhg.host, read where
// Config.HOST is set), and runs PhoneSession (the app under Robolectric, reading commands from
// standard input) through JUnit. Run by stubs/phone/run.sh.
package phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import shopstub.ShopServer;

public class PhoneConsole {
    /** Held here: java.util.logging keeps loggers only weakly, and a collected one forgets its level. */
    private static final Logger OKGO_LOG = Logger.getLogger("OkGo");

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        OKGO_LOG.setLevel(Level.WARNING);
        ShopServer server = ShopServer.start(0);
        System.setProperty("yhg.host", server.baseUrl());
        ConsoleLink.in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        ConsoleLink.out = out;
        ConsoleLink.smsCode = server::codeFor;
        out.println("phone console: shop server stand-in at " + server.baseUrl());
        Result result;
        try {
            result = new JUnitCore().run(PhoneSession.class);
        } finally {
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            out.println("! the session failed: " + failure.getMessage());
            String[] lines = failure.getTrace().split("\r?\n");
            for (int i = 0; i < Math.min(15, lines.length); i++) {
                out.println("  " + lines[i]);
            }
        }
        out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
