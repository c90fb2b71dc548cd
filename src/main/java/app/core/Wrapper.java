/*
 * One class serves many unrelated roles. The kind passed at construction picks what value holds,
 * and each role's methods cast value to the type that role needs, so they must only be called on a
 * Wrapper built for that role. Constructors build the held object, such as a preferences
 * repository, a Bundle of notification data, a thread pool, a decay animation engine, a window
 * controller or a connection state holder. Notification lookups chain getStringValue into
 * getBoolean, getInteger, getJsonArray and getLocalizedString. Interface methods delegate to the
 * held object, and updateState and setFailure change shared state only through compare-and-set.
 */
package app.core;

import activity.ActivityResult;
import activity.ResultCallback;

import agenda.AgendaViewModel;
import agenda.ViewState;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import animation.AnimationDefaults;
import animation.AnimationHolder;
import animation.AnimationSpecs;
import animation.DecaySpec;
import animation.DeleteEventCoroutine;
import animation.EventBlockLambda;
import animation.FloatAnimation;
import animation.FloatConstants;
import animation.SyncStatusCoroutine;

import api.RemoteCall;

import app.buffer.StateValue;
import app.coroutines.ActionCoroutine;
import app.overscroll.ComparatorBuilder;

import arrays.ArrayUtils;

import binder.BaseProxy;
import binder.RemoteCodes;

import cache.Cache;

import callbacks.SurfaceKt;

import checks.Checks;

import collection.LongList;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import connection.Connected;
import connection.Connecting;
import connection.ConnectionState;
import connection.ConnectionStatus;
import connection.Disconnected;

import errors.CollectionErrors;

import fling.FlingAnimation;
import fling.FlingContinuation;
import fling.FlingHandler;
import fling.FlingResult;

import flow.StateHolder;
import flow.StateHolders;

import fragment.ActivityRecord;
import fragment.FragmentBase;
import fragment.FragmentHolder;
import fragment.FragmentHost;
import fragment.InvalidStateException;

import functions.ComposableFunction1;

import futures.BaseFuture;
import futures.FailureResult;

import inject.Provider;
import inject.ValueProvider;

import insets.WindowHolder;

import intrinsics.CoroutineSuspension;

import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import jobs.CoroutineBuilders;
import jobs.CoroutineJob;

import lookup.ComponentLookup;

import org.json.JSONArray;
import org.json.JSONException;

import remote.RemoteBinder;
import remote.RemoteHolder;

import requests.ServiceRequest;

import results.ResultFuture;

import kotlin.jvm.internal.Intrinsics;

import scroll.AnimationScope;

import session.SessionHandle;

import snapshot.Composition;
import snapshot.SnapshotSupport;

import specs.DecayEngine;

import support.ContextFactory;
import support.LoaderTask;
import support.MetadataLoader;
import support.NamedThreadFactory;
import support.UniformAnimations;

import tasks.TaskCompletionSource;

import threads.WorkerThreadFactory;

import time.Clock;

import toolbar.ToolbarRequester;

import toolbarnode.ToolbarKey;
import toolbarnode.ToolbarRequest;

import ui.Element;

import unit.TextUnitTypes;
import unit.TextUnits;

import windowcompat.InsetsControllerImpl;

/**
 * Implements one interface per role, so only the methods matching the type held in value apply to
 * a given instance.
 */
public final class Wrapper implements MetadataLoader, Observer, ResultCallback, Provider, SyncStatusCoroutine, EventBlockLambda, FlingHandler, RemoteCall, app.prefs.AppSettings {
    /**
     * Process-wide instance that getInstance creates lazily with kind 0, so it holds a Repository.
     */
    public static Wrapper instance;
    /**
     * Role tag fixed at construction. Constructors, toString and get() branch on it; for example,
     * 7 prints value in angle brackets and 29 holds an AtomicBoolean.
     */
    public final int kind;
    /**
     * Role-specific payload whose type depends on kind. The (int, boolean) constructor leaves it
     * null.
     */
    public Object value;

    /**
     * Stores the given payload as-is, for roles whose object is built elsewhere, such as the
     * Parcel, future or FragmentHost that later methods cast value to.
     */
    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1 keeps only the application context. Every other kind loads the shared Repository and
     * refreshes it. If a default sign-in account name is stored, it then reads the sign-in options
     * saved under that account's key.
     */
    public Wrapper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = context.getApplicationContext();
                return;
            default:
                Repository repository = Repository.getInstance(context);
                this.value = repository;
                repository.refresh();
                String accountName = repository.getString("defaultGoogleSignInAccount");
                if (TextUtils.isEmpty(accountName)) {
                    return;
                }
                String optionsJson = repository.getString(Repository.key("googleSignInOptions", accountName));
                if (optionsJson != null) {
                    try {
                        // The call's result is discarded and a JSONException is swallowed, so
                        // malformed saved options never stop construction.
                        GoogleSignInOptions.b(optionsJson);
                        return;
                    } catch (JSONException unused) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Kind 16 wraps the app-private preferences file named "reglages" (mode 0 is MODE_PRIVATE),
     * which setReminder writes to; a null application fails the Intrinsics check first.
     */
    public Wrapper(Application application) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(application, "ctx");
        this.value = application.getApplicationContext().getSharedPreferences("reglages", 0);
    }

    /**
     * Kind 17 builds one DeleteEventCoroutine per entry of animationHolder. All share the same
     * damping and stiffness, and each uses its own entry; for example, a holder of size 2 yields
     * an array of two. get(int) indexes this array.
     */
    public Wrapper(AnimationHolder animationHolder, float dampingRatio, float stiffness) {
        this.kind = 17;
        int size = animationHolder.size();
        DeleteEventCoroutine[] animations = new DeleteEventCoroutine[size];
        for (int i = 0; i < size; i++) {
            animations[i] = new DeleteEventCoroutine(dampingRatio, stiffness, animationHolder.get(i));
        }
        this.value = animations;
    }

    /**
     * Kind 29 holds an AtomicBoolean seeded with initial, for flag reads and writes shared across
     * threads.
     */
    public Wrapper(boolean initial) {
        this.kind = 29;
        this.value = new AtomicBoolean(initial);
    }

    /**
     * Sets only kind; value stays null until assigned directly.
     */
    public Wrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 15 builds a LongList from a copy of values, so later changes to the caller's array do
     * not reach the list. A null array gives an empty list built with 16.
     */
    public Wrapper(long[] values) {
        this.kind = 15;
        LongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            // The insertion point is the list's current size, that is, an append; a negative size
            // is rejected with an index error.
            int index = list.size;
            if (index < 0) {
                CollectionErrors.throwIndexOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                // Grow the backing array when the copied values do not fit.
                int required = copy.length + index;
                long[] content = list.content;
                // Example: inserting 10 values into a backing array of 4 gives max(10, 4*3/2 = 6)
                // = 10 slots. A backing array of 8 would grow to max(10, 12) = 12.
                if (content.length < required) {
                    long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    list.content = grown;
                }
                long[] target = list.content;
                int size = list.size;
                // When inserting before existing elements, the range from index to size is first
                // copied to start after the new block, so nothing is overwritten.
                if (index != size) {
                    ArrayUtils.copyInto(target, target, copy.length + index, index, size);
                }
                ArrayUtils.copyInto(copy, target, index, 0, copy.length);
                // Size grows only after both copies are done.
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.value = list;
    }

    /**
     * Kind 14 keeps its own shallow copy of the notification Bundle, so later edits by the caller
     * do not change lookups.
     */
    public Wrapper(Bundle bundle) {
        this.kind = 14;
        this.value = new Bundle(bundle);
    }

    /**
     * Kind 23: API level 35 and above gets an InsetsControllerImpl; older levels get a
     * WindowHolder around the window.
     */
    public Wrapper(Window window, View view) {
        this.kind = 23;
        if (Build.VERSION.SDK_INT >= 35) {
            this.value = new InsetsControllerImpl(window);
        } else {
            this.value = new WindowHolder(window);
        }
    }

    /**
     * Kind 27 starts a state holder at ConnectionStatus.INSTANCE, a state that updateState always
     * replaces. Every other kind gets an empty Cache.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.value = StateHolders.create(ConnectionStatus.INSTANCE);
                break;
            default:
                this.value = new Cache();
                break;
        }
    }

    /**
     * Kind 12 has no core threads, an unbounded maximum and a SynchronousQueue. Each submitted
     * task goes straight to an idle thread, or a new thread is created; threads idle for 60
     * seconds end.
     */
    public Wrapper(WorkerThreadFactory threadFactory) {
        this.kind = 12;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 18 wraps a DecayEngine. With a holder, it uses the per-entry animations of a kind 17
     * Wrapper. Without one, it uses a UniformAnimations holding a single animation built with
     * 0.01f as its third argument.
     */
    public Wrapper(float dampingRatio, float stiffness, AnimationHolder animationHolder) {
        this.kind = 18;
        int defaultsMarker = AnimationDefaults.marker;
        SyncStatusCoroutine animations;
        if (animationHolder != null) {
            animations = new Wrapper(animationHolder, dampingRatio, stiffness);
        } else {
            UniformAnimations uniformAnimations = new UniformAnimations();
            animations = uniformAnimations;
            uniformAnimations.animation = new DeleteEventCoroutine(dampingRatio, stiffness, 0.01f);
        }
        this.value = new DecayEngine(animations);
    }

    /**
     * Drops the six-character short prefix for log messages; for example, "gcm.n.title" becomes
     * "title". Other keys are returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * On the first call, creates the kind 0 Repository wrapper from the application context, so a
     * passed Activity is not retained. Later calls return the same instance, whatever context is
     * passed.
     */
    public static synchronized Wrapper getInstance(Context context) {
        Wrapper wrapper;
        Context applicationContext = context.getApplicationContext();
        synchronized (Wrapper.class) {
            if (instance == null) {
                instance = new Wrapper(applicationContext, 0);
            }
            wrapper = instance;
        }
        return wrapper;
    }

    /**
     * True when "gcm.n.e" or its long form "gcm.notification.e" holds exactly "1"; any other
     * value, or no value, gives false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        String string = bundle.getString("gcm.n.e");
        return "1".equals(string) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * value must be an AgendaViewModel. The index is used both to open the session and to build
     * its ComparatorBuilder.
     */
    public static SessionHandle obtainSession(Wrapper wrapper, int index) {
        AgendaViewModel agendaViewModel = (AgendaViewModel) wrapper.value;
        // Read the view state without recording a snapshot read.
        Composition snapshot = SnapshotSupport.getCurrentThreadSnapshot();
        ComposableFunction1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Composition previous = SnapshotSupport.makeCurrentNonObservable(snapshot);
        ViewState viewState;
        try {
            viewState = (ViewState) agendaViewModel.viewState.getValue();
        } finally {
            // Runs even if getValue throws, so the thread's previous snapshot and read observer
            // are always restored.
            SnapshotSupport.restoreNonObservable(snapshot, previous, readObserver);
        }
        return agendaViewModel.sessionFactory.open(index, viewState.content, agendaViewModel.options, new ComparatorBuilder(index, viewState));
    }

    /**
     * Sends the held ServiceRequest to the remote service and completes the task with null once
     * transact returns. Any failure propagates unchecked and leaves the task uncompleted.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            BaseProxy remoteBinder = (RemoteBinder) ((RemoteHolder) obj).getService();
            ServiceRequest serviceRequest = (ServiceRequest) this.value;
            Parcel parcel = Parcel.obtain();
            // The interface token must precede the payload so the receiving side can check the
            // descriptor.
            parcel.writeInterfaceToken(remoteBinder.descriptor);
            int codecState = RemoteCodes.state;
            // A 1 precedes the request, the usual AIDL marker for a non-null parcelable.
            parcel.writeInt(1);
            serviceRequest.writeToParcel(parcel, 0);
            try {
                // Transaction code 1 with no reply parcel. Flag 1 is IBinder.FLAG_ONEWAY, so the
                // call returns without waiting for the remote side to handle it.
                remoteBinder.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled Parcel is returned even when transact throws.
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds both this wrapper's monitor and the repository's lock while clearing. apply() commits
     * to memory at once and writes to disk asynchronously.
     */
    public final synchronized void clearPreferences() {
        Repository repository = (Repository) this.value;
        ReentrantLock reentrantLock = repository.lock;
        reentrantLock.lock();
        try {
            repository.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * This method and the next three forward unchanged to the DecayEngine of a kind 18 Wrapper.
     */
    @Override
    public long computeDuration(AnimationHolder animationHolder, AnimationHolder animationHolder2, AnimationHolder animationHolder3) {
        return ((DecayEngine) this.value).computeDuration(animationHolder, animationHolder2, animationHolder3);
    }

    @Override
    public AnimationHolder computeValue(AnimationHolder animationHolder, AnimationHolder animationHolder2, AnimationHolder animationHolder3) {
        return ((DecayEngine) this.value).computeValue(animationHolder, animationHolder2, animationHolder3);
    }

    @Override
    public AnimationHolder computeValueAt(long time, AnimationHolder animationHolder, AnimationHolder animationHolder2, AnimationHolder animationHolder3) {
        return ((DecayEngine) this.value).computeValueAt(time, animationHolder, animationHolder2, animationHolder3);
    }

    @Override
    public AnimationHolder computeVelocityAt(long time, AnimationHolder animationHolder, AnimationHolder animationHolder2, AnimationHolder animationHolder3) {
        return ((DecayEngine) this.value).computeVelocityAt(time, animationHolder, animationHolder2, animationHolder3);
    }

    /**
     * Runs a decay fling that starts from 0 with the given velocity. Its target has the distance's
     * magnitude in the velocity's direction; for example, distance -120 with velocity 300 gives
     * target 120, while -120 is still passed as well.
     */
    @Override
    public Object fling(AnimationScope animationScope, Float distance, Float velocity, ComposableFunction1 onProgress, FlingContinuation continuation) {
        float distanceValue = distance.floatValue();
        float velocityValue = velocity.floatValue();
        FloatConstants animationState = AnimationSpecs.create(0.0f, velocityValue, 28);
        float absDistance = Math.abs(distanceValue);
        Object result = FlingAnimation.animateDecay(animationScope, Math.signum(velocityValue) * absDistance, distanceValue, animationState, (DecaySpec) this.value, onProgress, continuation);
        // A suspension marker is returned as-is so the caller suspends; any other result is the
        // finished FlingResult.
        return result == CoroutineSuspension.COROUTINE_SUSPENDED ? result : (FlingResult) result;
    }

    /**
     * "1" or any letter case of "true" gives true; missing keys and any other text give false.
     */
    public final boolean getBoolean(String key) {
        String stringValue = getStringValue(key);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Returns null for a missing or empty value. It also returns null, after a warning log, for
     * text that is not a decimal int; for example, "12" gives 12 but "1.5" gives null.
     */
    public final Integer getInteger(String key) {
        String stringValue = getStringValue(key);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(stringValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + stringValue + ") into an int");
            return null;
        }
    }

    /**
     * Same contract as getInteger: an empty value gives null, and malformed JSON is logged with
     * the short key and gives null.
     */
    public final JSONArray getJsonArray(String key) {
        String stringValue = getStringValue(key);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return new JSONArray(stringValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + stringValue + ", falling back to default");
            return null;
        }
    }

    /**
     * A literal value wins. Otherwise key + "_loc_key" names a string resource, which is formatted
     * with the key + "_loc_args" JSON array when present. Any failure returns null, which the logs
     * call the default value.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String stringValue = getStringValue(key);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        // For example, for "gcm.n.title" this reads "gcm.n.title_loc_key", which getStringValue
        // also finds under "gcm.notification.title_loc_key".
        String stringValue2 = getStringValue(key.concat("_loc_key"));
        if (TextUtils.isEmpty(stringValue2)) {
            return null;
        }
        int identifier = resources.getIdentifier(stringValue2, "string", packageName);
        // getIdentifier returns 0 when no such string resource exists in packageName.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] strArr;
        if (jsonArray == null) {
            strArr = null;
        } else {
            int length = jsonArray.length();
            String[] strArr2 = new String[length];
            for (int i = 0; i < length; i++) {
                // optString turns each element into text; for example, [3, "a"] becomes {"3",
                // "a"}.
                strArr2[i] = jsonArray.optString(i);
            }
            strArr = strArr2;
        }
        // Without args the resource is returned unformatted. An empty "[]" array still goes
        // through the formatting call.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * A short "gcm.n." key missing from the bundle is retried in long form; for example,
     * "gcm.n.body" is retried as "gcm.notification.body". If neither exists, the original key is
     * kept and getString returns null.
     */
    public final String getStringValue(String key) {
        String fallbackKey;
        BaseBundle bundle = (Bundle) this.value;
        // Fall back to the long "gcm.notification." form of the key.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            if (key.startsWith("gcm.n.")) {
                fallbackKey = key.replace("gcm.n.", "gcm.notification.");
            } else {
                fallbackKey = key;
            }
            if (bundle.containsKey(fallbackKey)) {
                key = fallbackKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Starts the toolbar request coroutine only when the requester is attached, no job is active
     * and a ToolbarRequest is found under ToolbarKey.KEY. The new job is stored, so repeated calls
     * do nothing while it runs.
     */
    public final void refreshToolbar() {
        ToolbarRequester requester = (ToolbarRequester) this.value;
        if (requester != null) {
            if (!requester.attached) {
                return;
            }
            CoroutineJob job = requester.job;
            if (job == null || !job.isActive()) {
                ToolbarRequest request = (ToolbarRequest) ComponentLookup.find(requester, ToolbarKey.KEY);
                if (request != null) {
                    requester.job = CoroutineBuilders.launch(requester.getScope(), null, new ActionCoroutine(requester, request, null, 2), 1);
                    return;
                }
                return;
            }
            return;
        }
        // A null value means no requester was set, and this path ends in an exception.
        Checks.throwIllegalState("ToolbarRequester is not initialized.");
        throw new InvalidStateException();
    }

    /**
     * Completes the future with the exception only if it has no value yet. A later call, or one
     * after normal completion, loses the compare-and-set and the exception is dropped.
     */
    public final void setFailure(Exception exc) {
        ResultFuture future = (ResultFuture) this.value;
        FailureResult failure = new FailureResult(exc);
        if (BaseFuture.atomicHelper.casValue(future, null, failure)) {
            BaseFuture.complete(future);
        }
    }

    /**
     * 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR for the legacy decor flags and
     * APPEARANCE_LIGHT_NAVIGATION_BARS for the insets controller. Both are set, or cleared with
     * the mask -17 (every bit but 16), so either API sees the same appearance.
     */
    public final void setLightNavigationBars(boolean light) {
        WindowHolder windowHolder = (WindowHolder) this.value;
        if (light) {
            Window window = (Window) windowHolder.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            ((WindowInsetsController) windowHolder.insetsController).setSystemBarsAppearance(16, 16);
            return;
        }
        Window window2 = (Window) windowHolder.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        ((WindowInsetsController) windowHolder.insetsController).setSystemBarsAppearance(0, 16);
    }

    /**
     * Same pattern for the status bar: 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, cleared with
     * -8193, and 8 is APPEARANCE_LIGHT_STATUS_BARS.
     */
    public void setLightStatusBars(boolean light) {
        WindowHolder windowHolder = (WindowHolder) this.value;
        if (light) {
            Window window = (Window) windowHolder.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            ((WindowInsetsController) windowHolder.insetsController).setSystemBarsAppearance(8, 8);
            return;
        }
        Window window2 = (Window) windowHolder.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        ((WindowInsetsController) windowHolder.insetsController).setSystemBarsAppearance(0, 8);
    }

    /**
     * Stores one boolean per id under "rappels_" + id; for example, id 42 uses "rappels_42".
     * apply() writes to disk asynchronously.
     */
    public final void setReminder(long id, boolean enabled) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "p");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("rappels_" + id, enabled);
        editor.apply();
    }

    /**
     * getClass() on null throws NullPointerException, so this fails fast when no Element is held.
     */
    public final void requireElement() {
        ((Element) this.value).getClass();
    }

    /**
     * Returns a copy holding only "from" and keys starting with "google.c.a.". Keys are read from
     * the original bundle, so removing them from the copy does not disturb the iteration.
     */
    public final Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle) this.value);
        Set keys = ((Bundle) this.value).keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Reads the current value only, with no subscription; value must be the kind 27 holder.
     */
    public final ConnectionState getState() {
        return (ConnectionState) ((StateHolder) this.value).getValue();
    }

    /**
     * Fails on a null value, through getClass, and otherwise always reports inactive.
     */
    @Override
    public final boolean isActive() {
        ((DecayEngine) this.value).getClass();
        return false;
    }

    /**
     * A compare-and-set loop computes the next state from the current one and retries if another
     * thread changed the holder in the meantime, so no update is lost. A Connected state is kept
     * as is, and any state outside the four handled ones throws.
     */
    public final void updateState(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "newState");
        StateHolder stateHolder = (StateHolder) this.value;
        Object current;
        Object next;
        do {
            current = stateHolder.getValue();
            ConnectionState currentState = (ConnectionState) current;
            next = currentState;
            // Disconnected and idle states always take the new state; connecting ones only a higher level.
            if (next instanceof Disconnected ? false : !Intrinsics.areEqual(next, ConnectionStatus.INSTANCE)) {
                if (!(next instanceof Connecting)) {
                    if (!(next instanceof Connected)) {
                        throw new InvalidStateException();
                    }
                } else if (connectionState.level > currentState.level) {
                    next = connectionState;
                }
            } else {
                next = connectionState;
            }
            // Nulls are swapped for the StateValue.NULL marker before the compare-and-set.
            Wrapper nullSymbol = StateValue.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateHolder.compareAndSet(current, next));
    }

    /**
     * Writes into the Parcel held as value; writeTextUnit uses this and writeFloatValue.
     */
    public final void writeByteValue(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public final void writeFloatValue(float number) {
        ((Parcel) this.value).writeFloat(number);
    }

    // Writes a type code, then the value when the type is set.
    public final void writeTextUnit(long textUnit) {
        // Type 4294967296L (1L << 32) maps to code 1 and 8589934592L (2L << 32) maps to code 2; an
        // unspecified type gives 0.
        long type = TextUnits.getType(textUnit);
        boolean unspecified = TextUnitTypes.areEqual(type, 0L);
        int typeCode = 0;
        if (!unspecified) {
            if (TextUnitTypes.areEqual(type, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitTypes.areEqual(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByteValue((byte) typeCode);
        // No float follows an unspecified unit, so a reader must check the type before reading a
        // value.
        if (!TextUnitTypes.areEqual(TextUnits.getType(textUnit), 0L)) {
            writeFloatValue(TextUnits.getValue(textUnit));
        }
    }

    /**
     * Kind 7 prints the held String in angle brackets; for example, "id" gives "<id>". Other kinds
     * use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                return "<" + ((String) this.value) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 17 only: returns the animation built for that index. An index outside the holder's size
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final FloatAnimation get(int index) {
        return ((DeleteEventCoroutine[]) this.value)[index];
    }

    /**
     * Kind 10 builds a new ContextFactory on each call from the Context inside the nested Wrapper.
     * Kind 11 returns value as-is. Any other kind returns the package name of the provided Context
     * and rejects null.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 10: {
                Context context = (Context) ((Wrapper) this.value).value;
                Clock clock = new Clock(29);
                Clock otherClock = new Clock(28);
                return new ContextFactory(context, clock, otherClock, 7);
            }
            case 11:
                return this.value;
            default: {
                String packageName = ((Context) ((ValueProvider) this.value).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
        }
    }

    /**
     * Results are matched in launch order. The oldest pending record is removed first, so each
     * result consumes one record even when its fragment is no longer found.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentHost fragmentHost = (FragmentHost) this.value;
        ActivityRecord record = (ActivityRecord) fragmentHost.launchedFragments.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        FragmentBase fragment = fragmentHost.store.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        FragmentHolder fragmentHolder = (FragmentHolder) this.value;
        // Throws when a lifecycle owner arrives for a holder that shows a dialog; a null owner or
        // a holder without a dialog is ignored.
        if (lifecycleOwner != null && fragmentHolder.showsDialog) {
            fragmentHolder.getClass();
            throw new IllegalStateException("Fragment " + fragmentHolder + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Runs the loader on a one-thread pool. Its queue is unbounded, so extra tasks wait, and
     * allowCoreThreadTimeOut lets the thread end after 15 idle seconds. The executor itself is
     * also handed to the task.
     */
    @Override
    public final void startInitialization(SurfaceKt surfaceKt) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderTask(this, surfaceKt, threadPoolExecutor, 0));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
