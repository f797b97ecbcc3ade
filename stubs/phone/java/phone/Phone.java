// Stands in for the phone: the driver of the phone console over Robolectric. It launches the app as
// Android would, keeps the stack of live activities, follows every started activity (with its
// lifecycle and startActivityForResult results), taps, types, goes back, waits for the app's HTTP
// and main-looper work, and prints what is on screen. Used by PhoneSession (the console) and by tests
// (inside a Robolectric test: no standard input here).
package phone;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone. Call it on the main (test) thread of a Robolectric test:
 * <pre>
 *   Phone phone = new Phone();
 *   phone.launch();                 // MAIN/LAUNCHER activity, as the home screen starts it
 *   phone.waitIdle();               // splash delay, HTTP to the server stand-in, main-looper work
 *   phone.tap("我的");              // a view id name, or a shown text
 *   phone.type("et_phone", "13800000000");
 *   phone.tap("goods_rv", 2);       // row 2 of a RecyclerView / ListView / GridView
 *   phone.waitIdle();
 *   System.out.println(phone.screen());
 * </pre>
 * Every action follows the activities it starts or finishes; waitIdle() lets time pass.
 */
public class Phone {
    public static final String PACKAGE = "com.norvinix.yhg";
    /** The screen size lists are laid out at (pixels). */
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;
    /** waitIdle()'s limit in real milliseconds. */
    public static final long DEFAULT_WAIT_MILLIS = 10000;
    /** Virtual milliseconds of delayed main-looper work one waitIdle() waits for. */
    private static final long DELAY_HORIZON_MILLIS = 2000;
    /** Virtual milliseconds the clock moves on each waiting round (when no HTTP is running). */
    private static final long STEP_MILLIS = 100;
    /** Real milliseconds slept on each waiting round. */
    private static final long REAL_STEP_MILLIS = 20;
    /** Rounds (of about 20 real ms) without work before waitIdle() returns: the Rx chains hop threads. */
    private static final int QUIET_ROUNDS = 5;
    private static final int MAX_TEXT = 160;
    /** Framework ids that apps use; other android:id views print as if they had no id. */
    private static final Set<String> ANDROID_IDS = new HashSet<>(Arrays.asList(
            "text1", "text2", "list", "empty", "message", "button1", "button2", "button3", "title",
            "summary", "checkbox", "edit", "icon", "custom", "alertTitle", "tabs", "tabhost", "input"));

    /** A command that names no shown view, or a view that cannot take it. */
    public static class NoSuchViewException extends RuntimeException {
        public NoSuchViewException(String message) {
            super(message);
        }
    }

    /** An exception nobody caught on another thread (an Rx or OkHttp worker, say). */
    public static class BackgroundException extends RuntimeException {
        public BackgroundException(String thread, Throwable cause) {
            super("uncaught on thread \"" + thread + "\"", cause);
        }

        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }

    private enum State { RESUMED, PAUSED, STOPPED, DESTROYED }

    /** One activity on the stack. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        State state = State.RESUMED;
        Entry requester;
        Intent requestIntent;
        int requestCode = -1;

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.activity = controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    private final List<Throwable> backgroundErrors = new CopyOnWriteArrayList<>();
    private int toastsPrinted;

    /** Every Phone made in this sandbox (earlier tests' activities stay alive, subscribed to the app's buses). */
    private static final List<Phone> MADE = new ArrayList<>();

    public Phone() {
        // On a phone, an exception nobody catches on a worker thread ends the app's process. Here
        // it is only kept for takeErrors() and the app runs on, so a test must ask for it to see
        // it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            backgroundErrors.add(new BackgroundException(thread.getName(), e));
        });
        freshProcess();
        MADE.add(this);
    }

    /**
     * A new phone is a new app process: the state that the test sandbox keeps between tests starts
     * anew (ButterKnife's lock after a click, EventBus's default bus, RxBus's sticky events).
     */
    private static void freshProcess() {
        // Only these three statics start over. Every other static field of the app and its
        // libraries keeps what the previous Phone left in it, where a new process on a phone would
        // start all of them anew.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field sticky = me.goldze.mvvmhabit.bus.RxBus.class.getDeclaredField("stickyEvents");
            sticky.setAccessible(true);
            ((Map<?, ?>) sticky.get(me.goldze.mvvmhabit.bus.RxBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes (pause, stop, destroy) the activities that earlier Phones left open, so that none of
     * them takes an event the next test posts (a sticky bus event is taken once). Call it first.
     */
    public static void closeEarlierPhones() {
        for (Phone phone : MADE) {
            for (int i = phone.stack.size() - 1; i >= 0; i--) {
                try {
                    destroy(phone.stack.get(i));
                } catch (Throwable ignored) {
                    // an activity of an earlier test's application; it is gone either way
                }
            }
            phone.stack.clear();
        }
        MADE.clear();
    }

    // ---------------------------------------------------------------- starting

    /** Starts the app's MAIN/LAUNCHER activity (the Application is already created). */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in " + PACKAGE);
        }
        return start(intent);
    }

    /** Starts an activity from outside the app (as a notification or the launcher would). */
    public Activity start(Intent intent) {
        open(intent, null, -1);
        follow();
        return top();
    }

    // ---------------------------------------------------------------- what is there

    /** The activity on top, or null when the app is closed. */
    public Activity top() {
        Entry e = topEntry();
        return e == null ? null : e.activity;
    }

    /** The live activities, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.activity);
        }
        return list;
    }

    /** The dialogs showing over the top activity, oldest first. */
    public List<Dialog> dialogs() {
        Map<Dialog, Boolean> seen = new IdentityHashMap<>();
        List<Dialog> list = new ArrayList<>();
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null) {
            shown.add(latest);
        }
        Activity top = top();
        for (Dialog d : shown) {
            if (d == null || !d.isShowing() || seen.put(d, Boolean.TRUE) != null) {
                continue;
            }
            Activity owner = activityOf(d.getContext());
            if (owner == null || owner == top) {
                list.add(d);
            }
        }
        return list;
    }

    /** The popup window showing over the top activity, or null. */
    public PopupWindow popup() {
        // Only the latest popup window the shadow recorded is seen. An older popup still showing
        // under it is not printed, found or dismissed here, though on a phone it stays on screen.
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p == null || !p.isShowing() || p.getContentView() == null) {
            return null;
        }
        Activity owner = activityOf(p.getContentView().getContext());
        return owner == null || owner == top() ? p : null;
    }

    /** The text of the latest toast, or null. */
    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of all toasts shown so far. */
    public List<String> toasts() {
        List<String> list = new ArrayList<>();
        for (Toast t : shadowOf(app).getShownToasts()) {
            list.add(toastText(t));
        }
        return list;
    }

    /**
     * The view with this id name ("et_phone", "android:button1"): the shown one in the top
     * activity's window, then in the dialogs, then in a popup; if none is shown, the first one
     * anywhere there; null if none.
     */
    public View find(String idName) {
        int id = idOf(idName);
        if (id == 0) {
            return null;
        }
        layoutAll();
        View hidden = null;
        for (View root : roots(false)) {
            List<View> found = new ArrayList<>();
            collectById(root, id, found);
            for (View v : found) {
                if (isShown(v)) {
                    return v;
                }
                if (hidden == null) {
                    hidden = v;
                }
            }
        }
        return hidden;
    }

    /** The text of the TextView with this id name (null if there is none). */
    public String text(String idName) {
        View v = find(idName);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** Exceptions thrown on other threads since the last call. */
    public List<Throwable> takeErrors() {
        List<Throwable> list = new ArrayList<>(backgroundErrors);
        backgroundErrors.removeAll(list);
        return list;
    }

    // ---------------------------------------------------------------- actions

    /** Taps the shown view with this id name, or else the shown view showing this text. */
    public void tap(String idOrText) {
        layoutAll();
        View v = findShown(idOrText);
        if (v != null) {
            click(v, idOrText);
        } else {
            tapText(idOrText);
        }
        follow();
    }

    /** Taps row {@code row} (adapter position) of the RecyclerView, ListView or GridView {@code listId}. */
    public void tap(String listId, int row) {
        layoutAll();
        View list = requireShown(listId);
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            View rowView = rowView(list, row);
            av.performItemClick(rowView, row, av.getItemIdAtPosition(row));
        } else {
            View rowView = rowView(list, row);
            click(rowView, listId + " row " + row);
        }
        follow();
    }

    /** Long-presses row {@code row} (adapter position) of the list {@code listId}. */
    public void press(String listId, int row) {
        layoutAll();
        rowView(requireShown(listId), row).performLongClick();
        follow();
    }

    /** Taps the view (id name or text) inside row {@code row} of list {@code listId}: a row's button. */
    public void tap(String listId, int row, String childIdOrText) {
        layoutAll();
        View rowView = rowView(requireShown(listId), row);
        View child = null;
        int id = idOf(childIdOrText);
        if (id != 0) {
            List<View> found = new ArrayList<>();
            collectById(rowView, id, found);
            for (View v : found) {
                if (isShown(v)) {
                    child = v;
                    break;
                }
            }
        }
        if (child == null) {
            child = firstWithText(rowView, childIdOrText, true);
        }
        if (child == null) {
            throw new NoSuchViewException("no view '" + childIdOrText + "' in " + listId + " row " + row);
        }
        click(child, childIdOrText);
        follow();
    }

    /** Pulls the shown SmartRefreshLayout {@code id} down (a refresh), or up at its end (load the next page). */
    public void refresh(String id, boolean more) {
        layoutAll();
        View v = requireShown(id);
        if (!(v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            throw new NoSuchViewException("'" + id + "' is " + simpleName(v.getClass()) + ", not a SmartRefreshLayout");
        }
        if (more) {
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) v).autoLoadmore();
        } else {
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) v).autoRefresh();
        }
        follow();
    }

    /** Types into the shown EditText (or TextView) with this id name: its text becomes {@code text}. */
    public void type(String id, String text) {
        layoutAll();
        View v = requireShown(id);
        if (!(v instanceof TextView)) {
            throw new NoSuchViewException("'" + id + "' is " + simpleName(v.getClass()) + ", not a text field");
        }
        if (!v.isEnabled()) {
            throw new NoSuchViewException("'" + id + "' is disabled");
        }
        v.requestFocus();
        Activity owner = top();
        if (owner != null) {
            shadowOf(owner).setCurrentFocus(v); // what getCurrentFocus() answers on a phone
        }
        TextView tv = (TextView) v;
        // The whole text lands in one setText, so no key events or input method reach the view,
        // and a TextWatcher sees one change rather than one per key. A TextView that is not
        // editable takes the text too, where a phone's keyboard could not change it.
        tv.setText(text);
        if (tv instanceof EditText) {
            ((EditText) tv).setSelection(tv.getText().length());
        }
        follow();
    }

    /**
     * The back key: closes a cancelable dialog or popup if one shows, else goes to the top activity
     * as a key press (onKeyDown/onKeyUp, which end in onBackPressed() unless the activity takes the key).
     */
    public void back() {
        List<Dialog> ds = dialogs();
        PopupWindow p = popup();
        if (!ds.isEmpty()) {
            // The newest dialog's onBackPressed is called straight away. An OnKeyListener or
            // onKeyDown of that dialog, which on a phone sees the back key first and may keep it,
            // never sees it here.
            ds.get(ds.size() - 1).onBackPressed();
        } else if (p != null) {
            // Any showing popup is dismissed here, while on a phone the back key reaches a popup
            // only when it is focusable. A popup that is not focusable leaves the key to the
            // activity.
            p.dismiss();
        } else {
            Activity top = top();
            if (top == null) {
                throw new NoSuchViewException("the app is closed");
            }
            long now = SystemClock.uptimeMillis();
            top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
        follow();
    }

    /** waitIdle(DEFAULT_WAIT_MILLIS). */
    public void waitIdle() {
        waitIdle(DEFAULT_WAIT_MILLIS);
    }

    /**
     * Lets the app work: runs the main looper, moves its clock on (so postDelayed work within a
     * couple of seconds runs, like the splash delay), and waits for in-flight HTTP calls and busy
     * Rx/OkHttp worker threads, until all is quiet or {@code maxMillis} real milliseconds passed.
     * Follows started and finished activities on the way.
     */
    public void waitIdle(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        // Main-looper work delayed to more than two virtual seconds past this point, or past the
        // last round with HTTP or worker threads busy, never runs in this wait, unlike on a phone
        // where time simply passes. advance() moves the clock that far.
        long horizon = SystemClock.uptimeMillis() + DELAY_HORIZON_MILLIS;
        int quiet = 0;
        while (true) {
            ShadowLooper.idleMainLooper();
            follow();
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            Duration next = main.getNextScheduledTaskTime();
            boolean soon = !next.isZero() && next.toMillis() <= horizon;
            boolean working = backgroundBusy();
            if (working) {
                // while HTTP runs the app's clock keeps pace with the real one, and the wait for
                // delayed work starts again from its end
                horizon = SystemClock.uptimeMillis() + DELAY_HORIZON_MILLIS;
            }
            boolean busy = !main.isIdle() || soon || working;
            quiet = busy ? 0 : quiet + 1;
            if (quiet >= QUIET_ROUNDS || System.currentTimeMillis() >= end) {
                return;
            }
            ShadowLooper.idleMainLooper(working ? REAL_STEP_MILLIS : STEP_MILLIS, TimeUnit.MILLISECONDS);
            follow();
            sleep(REAL_STEP_MILLIS);
        }
    }

    /** Moves the clock on by {@code millis} (a countdown, a timer), then waitIdle(). */
    public void advance(long millis) {
        long target = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < target) {
            ShadowLooper.idleMainLooper(Math.min(STEP_MILLIS, target - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
            follow();
            if (backgroundBusy()) {
                sleep(REAL_STEP_MILLIS);
            }
        }
        waitIdle();
    }

    /**
     * Follows the activities: starts each activity the app started (pausing and stopping the one
     * below), delivers results of startActivityForResult, and closes finished activities (bringing
     * back the one below). Every action calls it; call it after poking the app directly.
     */
    public void follow() {
        for (int round = 0; round < 100; round++) {
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                Entry top = topEntry();
                int requestCode = -1;
                if (top != null) {
                    ShadowActivity shadow = shadowOf(top.activity);
                    ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
                    if (forResult != null && (forResult.intent == next || forResult.intent.filterEquals(next))) {
                        shadow.getNextStartedActivityForResult();
                        requestCode = forResult.requestCode;
                    }
                }
                open(next, requestCode >= 0 ? top : null, requestCode);
            }
            if (closeFinished()) {
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- the screen

    /**
     * What is on screen: the top activity's class, its shown views (id name or "-", class, text,
     * [checked] / [disabled] / [selected] / [no height]), list rows as "row N: texts", dialogs, a popup, then the
     * toasts shown since the last call. First come "* " lines: the activities started and finished
     * and the intents that left the app since the last call.
     */
    public String screen() {
        layoutAll();
        StringBuilder sb = new StringBuilder();
        for (String note : notes) {
            sb.append("* ").append(note).append('\n');
        }
        notes.clear();
        Entry top = topEntry();
        if (top == null) {
            sb.append("activity: none (the app is closed)\n");
        } else {
            sb.append("activity: ").append(top.activity.getClass().getName());
            if (stack.size() > 1) {
                sb.append("   (stack:");
                for (Entry e : stack) {
                    sb.append(' ').append(simpleName(e.activity.getClass()));
                }
                sb.append(')');
            }
            sb.append('\n');
            if (top.activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) top.activity).getSupportActionBar();
                if (bar != null && bar.isShowing() && bar.getTitle() != null) {
                    sb.append("  title: ").append(clean(bar.getTitle())).append('\n');
                }
            }
            View content = top.activity.findViewById(android.R.id.content);
            if (content == null) {
                content = top.activity.getWindow().getDecorView();
            }
            printChildren(content, 1, sb);
        }
        for (Dialog d : dialogs()) {
            printDialog(d, sb);
        }
        PopupWindow p = popup();
        if (p != null) {
            sb.append("popup:\n");
            printView(p.getContentView(), 1, sb);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = Math.min(toastsPrinted, toasts.size()); i < toasts.size(); i++) {
            sb.append("toast: ").append(toastText(toasts.get(i))).append('\n');
        }
        toastsPrinted = toasts.size();
        return sb.toString();
    }

    private void printDialog(Dialog d, StringBuilder sb) {
        sb.append("dialog: ").append(simpleName(d.getClass())).append('\n');
        View decor = d.getWindow().getDecorView();
        boolean alert = d instanceof android.app.AlertDialog || d instanceof android.support.v7.app.AlertDialog;
        if (!alert) {
            View content = decor.findViewById(android.R.id.content);
            printChildren(content != null ? content : decor, 1, sb);
            return;
        }
        String title = shownText(decor, "alertTitle", "android:alertTitle");
        if (title != null && !title.isEmpty()) {
            sb.append("  title: ").append(title).append('\n');
        }
        String message = shownText(decor, "android:message");
        if (message != null && !message.isEmpty()) {
            sb.append("  message: ").append(message).append('\n');
        }
        ListView list = d instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) d).getListView()
                : ((android.support.v7.app.AlertDialog) d).getListView();
        if (list != null && isShown(list)) {
            printView(list, 1, sb);
        }
        for (String custom : new String[] {"custom", "android:custom"}) {
            int id = idOf(custom);
            View v = id == 0 ? null : decor.findViewById(id);
            if (v != null && isShown(v)) {
                printChildren(v, 1, sb);
            }
        }
        for (String button : new String[] {"android:button1", "android:button2", "android:button3"}) {
            View v = decor.findViewById(idOf(button));
            if (v != null && isShown(v)) {
                printView(v, 1, sb);
            }
        }
    }

    private String shownText(View root, String... idNames) {
        for (String name : idNames) {
            int id = idOf(name);
            View v = id == 0 ? null : root.findViewById(id);
            if (v instanceof TextView && isShown(v)) {
                return clean(((TextView) v).getText());
            }
        }
        return null;
    }

    private void printChildren(View parent, int depth, StringBuilder sb) {
        if (parent instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) parent;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if (onScreenIn(g, child)) {
                    printView(child, depth, sb);
                }
            }
        }
    }

    /** Prints v and what it shows; false if it printed nothing. */
    private boolean printView(View v, int depth, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        String id = idName(v);
        if (v instanceof RecyclerView || v instanceof AbsListView) {
            line(sb, depth, id, v, listSummary(v));
            printRows(v, depth + 1, sb);
            return true;
        }
        String text = v instanceof TextView ? shownText((TextView) v, id != null) : null;
        boolean own = id != null || text != null;
        StringBuilder kids = new StringBuilder();
        printChildren(v, own ? depth + 1 : depth, kids);
        if (own) {
            line(sb, depth, id, v, text);
        }
        sb.append(kids);
        return own || kids.length() > 0;
    }

    private void line(StringBuilder sb, int depth, String id, View v, String text) {
        indent(sb, depth);
        sb.append(id == null ? "-" : id).append(' ').append(simpleName(v.getClass()));
        if (text != null) {
            sb.append(' ').append(text);
        }
        sb.append(flags(v)).append('\n');
    }

    private static String flags(View v) {
        StringBuilder f = new StringBuilder();
        if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
            f.append(" [checked]");
        }
        if (!v.isEnabled() && (v.isClickable() || v instanceof TextView && ((TextView) v).isTextSelectable())) {
            f.append(" [disabled]");
        }
        if (v.isSelected()) {
            f.append(" [selected]");
        }
        if (v.getHeight() == 0) {
            f.append(" [no height]");
        }
        return f.toString();
    }

    /** "text" in quotes, an EditText's hint in brackets, "" for an empty TextView with an id, else null. */
    private static String shownText(TextView tv, boolean hasId) {
        CharSequence text = tv.getText();
        if (text != null && text.length() > 0) {
            return "\"" + clean(text) + "\"";
        }
        if (tv instanceof EditText && tv.getHint() != null && tv.getHint().length() > 0) {
            return "[" + clean(tv.getHint()) + "]";
        }
        return hasId ? "\"\"" : null;
    }

    private static String listSummary(View list) {
        int count;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
            count = adapter == null ? 0 : adapter.getItemCount();
        } else {
            count = ((AbsListView) list).getCount();
        }
        return "(" + count + (count == 1 ? " row)" : " rows)");
    }

    private void printRows(View list, int depth, StringBuilder sb) {
        ViewGroup g = (ViewGroup) list;
        List<int[]> order = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            int position = positionOf(list, child, i);
            if (position >= 0 && child.getVisibility() == View.VISIBLE) {
                order.add(new int[] {position, i});
            }
        }
        order.sort((a, b) -> Integer.compare(a[0], b[0]));
        for (int[] pi : order) {
            List<String> texts = new ArrayList<>();
            rowTexts(g.getChildAt(pi[1]), texts);
            indent(sb, depth);
            sb.append("row ").append(pi[0]).append(": ")
                    .append(texts.isEmpty() ? "-" : String.join(" | ", texts)).append('\n');
        }
    }

    private static int positionOf(View list, View child, int index) {
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).getChildAdapterPosition(child);
        }
        return ((AbsListView) list).getFirstVisiblePosition() + index;
    }

    private static void rowTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText() == null ? "" : clean(tv.getText());
            if (text.isEmpty() && tv instanceof EditText && tv.getHint() != null && tv.getHint().length() > 0) {
                text = "[" + clean(tv.getHint()) + "]";
            }
            if (v instanceof CompoundButton && ((CompoundButton) v).isChecked()) {
                text = text.isEmpty() ? "[checked]" : text + " [checked]";
            }
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onScreenIn(g, g.getChildAt(i))) {
                    rowTexts(g.getChildAt(i), out);
                }
            }
        }
    }

    // ---------------------------------------------------------------- activities

    private Entry topEntry() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Opens the activity an intent names, as the system would (launch mode and flags honoured). */
    private void open(Intent intent, Entry requester, int requestCode) {
        Class<? extends Activity> cls = activityClass(intent);
        // An intent that no activity of the app answers opens nothing. It is only noted, and a
        // caller waiting for a result gets RESULT_CANCELED at once. A phone would start another
        // app that answers it, or throw ActivityNotFoundException if none does.
        if (cls == null) {
            notes.add("outside the app: " + describe(intent) + (requester != null ? " (result: canceled)" : ""));
            if (requester != null) {
                deliverResult(requester, intent, requestCode, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(new ComponentName(PACKAGE, cls.getName()), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ActivityNotFoundException("Unable to find explicit activity class " + cls.getName()
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
        int flags = intent.getFlags();
        // singleTask and singleInstance activities stay in this one stack and only clear the
        // activities above an existing instance. A phone gives a singleInstance activity a task of
        // its own, so activities it starts land in another task.
        boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = singleTask || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(topEntry());
            }
        } else if (clearTop) {
            int at = -1;
            for (int i = stack.size() - 1; i >= 0 && at < 0; i--) {
                if (stack.get(i).activity.getClass() == cls) {
                    at = i;
                }
            }
            if (at >= 0) {
                while (stack.size() > at + 1) {
                    close(topEntry());
                }
                if (singleTop) {
                    newIntent(topEntry(), intent);
                    return;
                }
                close(topEntry());
            }
        } else if (singleTop && topEntry() != null && topEntry().activity.getClass() == cls) {
            newIntent(topEntry(), intent);
            return;
        }
        Entry below = topEntry();
        if (below != null) {
            pause(below);
        }
        Intent explicit = new Intent(intent);
        explicit.setComponent(new ComponentName(PACKAGE, cls.getName()));
        Entry entry;
        try {
            entry = new Entry(Robolectric.buildActivity(cls, explicit).setup());
        } catch (RuntimeException | Error e) {
            if (below != null) {
                foreground(below);
            }
            throw e;
        }
        entry.requester = requester;
        entry.requestIntent = intent;
        entry.requestCode = requestCode;
        stack.add(entry);
        notes.add("started " + simpleName(cls) + (below != null ? " over " + simpleName(below.activity.getClass()) : "")
                + (requester != null ? " (for result " + requestCode + ")" : ""));
        if (below != null) {
            stop(below);
        }
    }

    private void newIntent(Entry e, Intent intent) {
        notes.add("new intent to " + simpleName(e.activity.getClass()));
        pause(e);
        if (e.state == State.STOPPED) {
            e.controller.restart();
            e.state = State.PAUSED;
        }
        e.controller.newIntent(intent);
        foreground(e);
    }

    /** Closes finished activities; true if any. */
    private boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i >= stack.size()) {
                continue;
            }
            Entry e = stack.get(i);
            if (e.activity.isFinishing() || e.activity.isDestroyed()) {
                close(e);
                changed = true;
            }
        }
        return changed;
    }

    /** Finishes and tears down one activity, bringing back the one below if it was on top. */
    private void close(Entry e) {
        if (!e.activity.isFinishing()) {
            e.activity.finish();
        }
        boolean wasTop = e == topEntry();
        pause(e);
        stack.remove(e);
        notes.add("finished " + simpleName(e.activity.getClass()));
        Entry back = wasTop ? topEntry() : null;
        if (back != null && back.state == State.STOPPED) {
            back.controller.restart();
            back.state = State.PAUSED;
        }
        if (e.requester != null && stack.contains(e.requester)) {
            ShadowActivity shadow = shadowOf(e.activity);
            deliverResult(e.requester, e.requestIntent, e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (back != null) {
            foreground(back);
        }
        destroy(e);
    }

    private void deliverResult(Entry to, Intent requestIntent, int requestCode, int resultCode, Intent data) {
        ShadowActivity shadow = shadowOf(to.activity);
        if (requestIntent != null) {
            shadow.receiveResult(requestIntent, resultCode, data);
        } else {
            shadow.callOnActivityResult(requestCode, resultCode, data);
        }
    }

    private static void pause(Entry e) {
        if (e.state == State.RESUMED) {
            e.controller.pause();
            e.state = State.PAUSED;
        }
    }

    private static void stop(Entry e) {
        pause(e);
        if (e.state == State.PAUSED) {
            e.controller.stop();
            e.state = State.STOPPED;
        }
    }

    private static void destroy(Entry e) {
        if (e.activity.isDestroyed()) {
            e.state = State.DESTROYED;
            return;
        }
        stop(e);
        if (e.state == State.STOPPED) {
            e.controller.destroy();
            e.state = State.DESTROYED;
        }
    }

    private static void foreground(Entry e) {
        if (e.state == State.STOPPED) {
            e.controller.restart();
            e.state = State.PAUSED;
        }
        if (e.state == State.PAUSED) {
            e.controller.resume();
            e.controller.windowFocusChanged(true);
            e.state = State.RESUMED;
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo != null && PACKAGE.equals(ri.activityInfo.packageName)) {
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        }
        if (cn == null || !PACKAGE.equals(cn.getPackageName())) {
            return null;
        }
        try {
            Class<?> c = Class.forName(cn.getClassName());
            if (Activity.class.isAssignableFrom(c)) {
                return (Class<? extends Activity>) c;
            }
        } catch (ClassNotFoundException e) {
            throw new ActivityNotFoundException("no class " + cn.getClassName() + " for " + intent);
        }
        throw new ActivityNotFoundException(cn.getClassName() + " is not an activity");
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder();
        if (intent.getAction() != null) {
            sb.append(intent.getAction());
        }
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            sb.append(" type=").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            sb.append(' ').append(intent.getComponent().flattenToShortString());
        }
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            sb.append(" extras=").append(intent.getExtras().keySet());
        }
        return sb.toString().trim();
    }

    private static Activity activityOf(Context c) {
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                return null;
            }
            c = base;
        }
        return null;
    }

    // ---------------------------------------------------------------- views

    /** The window roots: the top activity, then the dialogs (oldest first), then a popup. */
    private List<View> roots(boolean topmostFirst) {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            roots.add(top.getWindow().getDecorView());
        }
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        PopupWindow p = popup();
        if (p != null) {
            roots.add(p.getContentView().getRootView());
        }
        if (topmostFirst) {
            Collections.reverse(roots);
        }
        return roots;
    }

    /**
     * Lays the windows out as on a 1080x1920 screen, so lists have their rows, and lets scrolls run
     * as a drawn frame would (a ViewPager moves to the page a tab chose).
     */
    public void layoutAll() {
        Activity top = top();
        if (top != null) {
            View decor = top.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, WIDTH, HEIGHT);
            computeScrolls(decor);
        }
        List<View> floating = new ArrayList<>();
        for (Dialog d : dialogs()) {
            floating.add(d.getWindow().getDecorView());
        }
        PopupWindow p = popup();
        if (p != null) {
            floating.add(p.getContentView().getRootView());
        }
        for (View v : floating) {
            // Dialogs and popups are measured to their content, at most 1080x1920, and placed at
            // the top left corner. A window manager would centre or anchor them instead, so their
            // positions here match no phone.
            v.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }

    private static void computeScrolls(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                computeScrolls(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private int idOf(String name) {
        if (name == null || name.isEmpty() || !name.matches("(android:)?[A-Za-z_][A-Za-z0-9_.]*")) {
            return 0;
        }
        Resources res = app.getResources();
        if (name.startsWith("android:")) {
            return res.getIdentifier(name.substring(8), "id", "android");
        }
        int id = res.getIdentifier(name, "id", PACKAGE);
        return id != 0 ? id : res.getIdentifier(name, "id", "android");
    }

    private static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            Resources res = v.getResources();
            String pkg = res.getResourcePackageName(id);
            String name = res.getResourceEntryName(id);
            if ("android".equals(pkg)) {
                return ANDROID_IDS.contains(name) ? "android:" + name : null;
            }
            return name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private View findShown(String idName) {
        int id = idOf(idName);
        if (id == 0) {
            return null;
        }
        for (View root : roots(false)) {
            List<View> found = new ArrayList<>();
            collectById(root, id, found);
            for (View v : found) {
                if (isShown(v)) {
                    return v;
                }
            }
        }
        return null;
    }

    private View requireShown(String idName) {
        View v = findShown(idName);
        if (v == null) {
            throw new NoSuchViewException(idOf(idName) == 0
                    ? "no view id '" + idName + "' in the app"
                    : "no view '" + idName + "' shown");
        }
        return v;
    }

    private static void collectById(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectById(g.getChildAt(i), id, out);
            }
        }
    }

    /** Visible up to its window root and not scrolled off sideways (another ViewPager page). */
    private static boolean isShown(View v) {
        View cur = v;
        while (true) {
            if (cur.getVisibility() != View.VISIBLE) {
                return false;
            }
            ViewParent p = cur.getParent();
            if (!(p instanceof ViewGroup)) {
                return true;
            }
            if (!onScreenIn((ViewGroup) p, cur)) {
                return false;
            }
            cur = (View) p;
        }
    }

    /** False for a child laid out wholly left or right of its parent's visible width. */
    private static boolean onScreenIn(ViewGroup parent, View child) {
        int width = parent.getWidth();
        if (width <= 0 || child.getWidth() <= 0) {
            return true;
        }
        int left = parent.getScrollX();
        // Only the sideways extent is checked. A child below the parent's visible height, scrolled
        // off vertically, or covered by a sibling or a dialog still counts as on screen here, so
        // it can be found and tapped where a finger on a phone could not reach it.
        return child.getRight() > left && child.getLeft() < left + width;
    }

    private View rowView(View list, int row) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            if (row < 0 || row >= count) {
                throw new NoSuchViewException("no row " + row + " in " + idName(list) + " (" + count + " rows)");
            }
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
            if (holder == null) {
                rv.scrollToPosition(row);
                layoutAll();
                holder = rv.findViewHolderForAdapterPosition(row);
            }
            if (holder == null) {
                throw new NoSuchViewException("row " + row + " of " + idName(list) + " is not laid out");
            }
            return holder.itemView;
        }
        if (list instanceof AbsListView) {
            AbsListView lv = (AbsListView) list;
            if (row < 0 || row >= lv.getCount()) {
                throw new NoSuchViewException("no row " + row + " in " + idName(list) + " (" + lv.getCount() + " rows)");
            }
            if (row < lv.getFirstVisiblePosition() || row > lv.getLastVisiblePosition()) {
                lv.setSelection(row);
                layoutAll();
            }
            View v = lv.getChildAt(row - lv.getFirstVisiblePosition());
            if (v == null) {
                throw new NoSuchViewException("row " + row + " of " + idName(list) + " is not laid out");
            }
            return v;
        }
        android.support.v4.view.ViewPager pager = pagerIn(list);
        if (pager != null && pager.getAdapter() != null) {
            int count = pager.getAdapter().getCount();
            if (row < 0 || row >= count) {
                throw new NoSuchViewException("no page " + row + " in " + idName(list) + " (" + count + " pages)");
            }
            pager.setCurrentItem(row, false);
            layoutAll();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                try {
                    java.lang.reflect.Field position = page.getLayoutParams().getClass().getDeclaredField("position");
                    position.setAccessible(true);
                    if (position.getInt(page.getLayoutParams()) == row) {
                        return page;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchViewException("'" + idName(list) + "' is " + simpleName(list.getClass())
                + ", not a RecyclerView, ListView, GridView or pager");
    }

    /** The ViewPager that is v or its first child (a banner): its pages are tapped as rows. */
    private static android.support.v4.view.ViewPager pagerIn(View v) {
        if (v instanceof android.support.v4.view.ViewPager) {
            return (android.support.v4.view.ViewPager) v;
        }
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                && ((ViewGroup) v).getChildAt(0) instanceof android.support.v4.view.ViewPager) {
            return (android.support.v4.view.ViewPager) ((ViewGroup) v).getChildAt(0);
        }
        return null;
    }

    private void tapText(String text) {
        String wanted = text.trim();
        for (View root : roots(true)) {
            List<View> exact = new ArrayList<>();
            collectWithText(root, wanted, true, exact);
            if (!exact.isEmpty()) {
                View pick = exact.get(0);
                for (View v : exact) {
                    if (tappable(v)) {
                        pick = v;
                        break;
                    }
                }
                click(pick, text);
                return;
            }
        }
        List<View> partial = new ArrayList<>();
        for (View root : roots(true)) {
            collectWithText(root, wanted, false, partial);
        }
        if (partial.size() == 1) {
            click(partial.get(0), text);
            return;
        }
        if (partial.size() > 1) {
            throw new NoSuchViewException("'" + text + "' is in " + partial.size() + " views; tap the whole text or an id");
        }
        throw new NoSuchViewException("no view id or text '" + text + "' shown");
    }

    private static View firstWithText(View root, String text, boolean exact) {
        List<View> found = new ArrayList<>();
        collectWithText(root, text.trim(), exact, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collectWithText(View v, String text, boolean exact, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText() == null ? "" : ((TextView) v).getText().toString().trim();
            if (exact ? t.equals(text) : !t.isEmpty() && t.contains(text)) {
                out.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onScreenIn(g, g.getChildAt(i))) {
                    collectWithText(g.getChildAt(i), text, exact, out);
                }
            }
        }
    }

    /** True if v or a view above it is clickable, or v sits in an AdapterView row. */
    private static boolean tappable(View v) {
        for (View cur = v; cur != null; ) {
            if (cur.isClickable() || cur.getParent() instanceof AdapterView) {
                return true;
            }
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        return false;
    }

    /**
     * A tap on v: the nearest clickable view from v up takes it (a disabled one refuses); in an
     * AdapterView row it is the row's item click; with nothing clickable, a touch goes to v.
     */
    private void click(View v, String what) {
        for (View cur = v; cur != null; ) {
            if (cur.isClickable()) {
                // A disabled clickable view makes the tap fail with NoSuchViewException. On a
                // phone it would take the touch silently and nothing would happen.
                if (!cur.isEnabled()) {
                    throw new NoSuchViewException("'" + what + "' is disabled");
                }
                // performClick calls the click listener straight away. The touch listeners, a
                // parent's touch interception and the pressed state that a finger's down and up
                // would meet on a phone are skipped.
                cur.performClick();
                return;
            }
            ViewParent p = cur.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) p;
                int position = av.getPositionForView(cur);
                if (position != AdapterView.INVALID_POSITION) {
                    av.performItemClick(cur, position, av.getItemIdAtPosition(position));
                    return;
                }
            }
            cur = p instanceof View ? (View) p : null;
        }
        if (!v.isEnabled()) {
            throw new NoSuchViewException("'" + what + "' is disabled");
        }
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = v.dispatchTouchEvent(down);
        down.recycle();
        if (!taken) {
            throw new NoSuchViewException("'" + what + "' is not clickable");
        }
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(up);
        up.recycle();
    }

    // ---------------------------------------------------------------- helpers

    private boolean backgroundBusy() {
        try {
            Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
            if (d.runningCallsCount() + d.queuedCallsCount() > 0) {
                return true;
            }
        } catch (RuntimeException | LinkageError ignored) {
            // no OkGo client yet
        }
        Thread[] threads = new Thread[Thread.activeCount() + 16];
        int n = Thread.enumerate(threads);
        for (int i = 0; i < n; i++) {
            Thread t = threads[i];
            if (t != null && isWorker(t.getName()) && working(t)) {
                return true;
            }
        }
        return false;
    }

    /** A pool thread works when it runs a task rather than waits in getTask(); others when runnable. */
    private static boolean working(Thread t) {
        StackTraceElement[] stack = t.getStackTrace();
        for (int i = 0; i < stack.length; i++) {
            if ("runWorker".equals(stack[i].getMethodName()) && stack[i].getClassName().endsWith("ThreadPoolExecutor")) {
                return i > 0 && !"getTask".equals(stack[i - 1].getMethodName());
            }
        }
        return t.getState() == Thread.State.RUNNABLE;
    }

    private static boolean isWorker(String name) {
        return name.startsWith("Rx") || name.startsWith("AsyncTask") || name.startsWith("shop-stand-in")
                || (name.startsWith("OkHttp") && !name.contains("ConnectionPool") && !name.contains("TaskRunner"));
    }

    private static String toastText(Toast toast) {
        try {
            Object shadow = Shadow.extract(toast);
            Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            Object text = f.get(shadow);
            if (text != null) {
                return text.toString();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall through to the view
        }
        if (toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            rowTexts(toast.getView(), texts);
            return String.join(" | ", texts);
        }
        return "";
    }

    private static String clean(CharSequence text) {
        String s = text.toString().replace("\r", "").replace("\n", "\\n").trim();
        return s.length() > MAX_TEXT ? s.substring(0, MAX_TEXT) + "..." : s;
    }

    private static String simpleName(Class<?> c) {
        String name = c.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private static void indent(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
