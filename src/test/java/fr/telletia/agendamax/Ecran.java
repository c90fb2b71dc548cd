package fr.telletia.agendamax;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.CalendarProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the start and the tests: the calendar provider of the device, MainActivity
 * started as the system starts it, frames run, and the screen read through its semantics tree
 * (texts, field contents and content descriptions), clicked, and drawn into a PNG.
 */
public final class Ecran {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private Ecran(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Registers the provider stand-in (with one local calendar) and grants the calendar permissions. */
    public static long appareil(boolean autorise) {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        if (autorise) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        }
        return agenda("Téléphone", CalendarContract.ACCOUNT_TYPE_LOCAL, "Personnel", 700);
    }

    /** A calendar of an account, as its sync adapter writes it, shown and synced. */
    public static long agenda(String compte, String type, String nom, int acces) {
        ContentValues agenda = new ContentValues();
        agenda.put("account_name", compte);
        agenda.put("account_type", type);
        agenda.put("name", nom);
        agenda.put("calendar_displayName", nom);
        agenda.put("calendar_color", 0xFF3F51B5);
        agenda.put("calendar_access_level", acces);
        agenda.put("ownerAccount", "moi@appareil.example");
        agenda.put("visible", 1);
        agenda.put("sync_events", 1);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter("account_name", compte)
                .appendQueryParameter("account_type", type).build();
        return Long.parseLong(ApplicationProvider.getApplicationContext().getContentResolver().insert(uri, agenda).getLastPathSegment());
    }

    public static Ecran ouvrir(Intent intent) {
        // Frames follow the clock: Robolectric's immediate vsync never lets an open popup (menu) idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The view-model factory keeps the first Application of the JVM; each test has its own.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        // Compose's UI dispatcher lives as long as the JVM: what it posted in an earlier test went with
        // that test's looper, and its "posted" flags would then hold back every later frame and task.
        Object ui = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                .get(kotlin.coroutines.ContinuationInterceptor.Key);
        org.robolectric.util.ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false);
        org.robolectric.util.ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false);
        ((List<?>) org.robolectric.util.ReflectionHelpers.getField(ui, "toRunOnFrame")).clear();
        ((kotlin.collections.ArrayDeque<?>) org.robolectric.util.ReflectionHelpers.getField(ui, "toRunTrampolined")).clear();
        ActivityController<MainActivity> controller = intent == null ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        Ecran ecran = new Ecran(controller.setup());
        ecran.attendre();
        return ecran;
    }

    /** Lets the main looper, the composition's frames and background work run. */
    public void attendre() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Compose measures what changed when the view draws; Robolectric does not draw, so the
            // host asks for the layout pass itself.
            ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
            if (root != null) root.measureAndLayoutForTest();
            ViewRootForTest top = composeRoot(fenetre());
            if (top != null && top != root) top.measureAndLayoutForTest();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs frames until a text on screen contains the given one (background work done), at most about 40 s. */
    public void attendre(String texte) {
        for (int i = 0; i < 20 && textes().stream().noneMatch(t -> t.contains(texte)); i++) attendre();
        if (textes().stream().noneMatch(t -> t.contains(texte))) throw new AssertionError("« " + texte + " » absent de " + textes());
    }

    /** The window on top: the last dialog showing (a Compose dialog is a window of its own), else the activity's. */
    private View fenetre() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    public SemanticsNode racine() {
        ViewRootForTest root = composeRoot(fenetre());
        if (root == null) root = composeRoot(activity.getWindow().getDecorView());
        if (root == null) throw new AssertionError("aucune vue Compose");
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Texts and content descriptions on screen, in tree order, then those of open popups (menus). */
    public List<String> textes() {
        List<String> out = new ArrayList<>();
        collect(racine(), out);
        for (SemanticsNode popup : popups()) collect(popup, out);
        return out;
    }

    /** Clicks the nearest clickable node showing text (or described by it), in the top popup first. */
    public void cliquer(String text) {
        SemanticsNode node = null;
        for (SemanticsNode popup : popups()) if (node == null) node = clickable(popup, text);
        if (node == null) node = clickable(racine(), text);
        if (node == null) throw new AssertionError("rien de cliquable pour « " + text + " » parmi " + textes());
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        attendre();
    }

    /** Types text into the text field showing champ (its placeholder or its text). */
    public void saisir(String champ, String texte) {
        SemanticsNode node = champ(racine(), champ);
        if (node == null) throw new AssertionError("pas de champ « " + champ + " » parmi " + textes());
        node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(texte, new ArrayList<>(), new ArrayList<>()));
        attendre();
    }

    /** The innermost clickable nodes of the screen showing text, in tree order. */
    public List<SemanticsNode> cliquables(String text) {
        List<SemanticsNode> out = new ArrayList<>();
        clickables(racine(), text, out);
        return out;
    }

    public void png(String path) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Roots of the other windows (popups), top-most first. */
    private List<SemanticsNode> popups() {
        List<SemanticsNode> out = new ArrayList<>();
        android.os.IBinder jeton = activity.getWindow().getDecorView().getWindowToken();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) v.getLayoutParams();
            // Only this activity's popups: earlier tests' windows may still be listed.
            boolean popup = params.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && jeton != null && params.token == jeton;
            ViewRootForTest root = popup ? composeRoot(v) : null;
            if (root != null) out.add(0, root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        return out;
    }

    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = composeRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static SemanticsNode champ(SemanticsNode node, String champ) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = champ(child, champ);
            if (found != null) return found;
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            List<String> shown = new ArrayList<>();
            collect(node, shown);
            if (shown.contains(champ)) return node;
        }
        return null;
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        clickables(node, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the innermost clickable nodes under node that show text (or are described by it), in tree order. */
    private static void clickables(SemanticsNode node, String text, List<SemanticsNode> out) {
        int before = out.size();
        for (SemanticsNode child : node.getChildren()) clickables(child, text, out);
        if (out.size() == before && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            List<String> shown = new ArrayList<>();
            collect(node, shown);
            if (shown.contains(text)) out.add(node);
        }
    }
}
