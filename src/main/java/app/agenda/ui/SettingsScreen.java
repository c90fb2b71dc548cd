/*
 * A single ComposeFunction3 holds three composable bodies, and invoke picks one by the kind field:
 * the settings column, the recurrence dropdown items, or the event top-bar action icons. The four
 * Object fields are untyped slots that each body casts to its own types, so the constructor caller
 * must pass objects that match the kind. The settings body reads and writes SharedPreferences
 * through the Wrapper's value and checks system services through the Context. It keeps each
 * choice's current value in remembered state objects, which the saver callbacks receive. Every
 * body follows the composer's protocol: it checks the changed flags, remembers values by call
 * order, and pairs each group or node it starts with an end.
 */
package app.agenda.ui;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.ComposeHelpers;
import app.callbacks.MenuItemContent;
import app.agenda.ui.ReminderActions;
import app.callbacks.SelectionCallbacks;
import app.agenda.ui.SettingsToggleAction;
import app.core.Wrapper;
import app.event2.AccountInfo;
import app.event2.Evenement;
import app.event2.FrenchDateFormat;
import app.event2.Occurrence;
import app.event2.Recurrence;
import app.notify.NotificationStatus;
import app.repo.ComposeUtils;
import app.repo.ComposerEmpty;
import app.repo.CompositionLocalKey;
import app.repo.Counter;
import app.repo.EmptyMarker;
import app.repo.LocalValues;
import app.repo.MutableStateHolder;
import app.repo.RefreshTimer;
import app.repo.StateSetter;
import app.repo.UiComposer;
import app.sync.AgendaViewModel;
import arrays.ArrayOps;
import basics.EventRecord;
import kotlin.Unit;
import checks.Preconditions;
import collections.EmptyIterable;
import collections.EnumEntryList;
import collections.ListOps;
import collections.MapOps;
import collections.SizeOps;
import functions.ClickAction;
import functions.ComposableFunction1;
import functions.ComposeFunction3;
import graphics.Colors;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ContentLambda;
import lambdas.ContentLambdas;
import layout.BoxLayout;
import layout.ColumnMeasure;
import layout.ColumnPolicy;
import layout.Margins;
import layout.RowMeasure;
import layout.RowPolicy;
import layout.Spacers;
import layout.Spacing;
import material.AppColors;
import material.AppText;
import material.ColorLocals;
import material.LocalThemeTokens;
import material.MenuItems;
import material.ModalSheet;
import material.ThemeTokens;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierFactory;
import modifiers.UiModifier;
import modifiers.VerticalAlignment;
import node.NodeFactory;
import node.NodeOps;
import node.NodeUpdater;
import shapes.Shapes;
import kotlin.text.StringsKt;
import text.TextStyle2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composable lambdas: the settings content (kind 0), the recurrence dropdown
 * items (kind 1) and the event top bar actions (kind 2).
 */
public final class SettingsScreen implements ComposeFunction3 {
    /**
     * Selects the body run by invoke: 0 for settings, 1 for recurrence items, and anything else (2
     * from the typed constructor) for the top-bar actions.
     */
    public final int kind;
    /**
     * For kind 0 this holds the preferences Wrapper, for kind 1 the text state, and for kind 2 the
     * Evenement, which may be null.
     */
    public final Object event;
    /**
     * For kind 0 and kind 2 this holds the AgendaViewModel, and for kind 1 the custom recurrence
     * text, which may be null.
     */
    public final Object viewModel;
    /**
     * For kind 0 this holds the Android Context, for kind 1 the selection state, and for kind 2
     * the Occurrence.
     */
    public final Object settings;
    /**
     * For kind 0 this holds the click action of the last button, for kind 1 the menu state, and
     * for kind 2 the state holder passed to the edit and form actions.
     */
    public final Object theme;

    /**
     * The typed constructor always builds the top-bar variant, so its arguments line up with the
     * casts in the default branch.
     */
    public SettingsScreen(Evenement event, AgendaViewModel viewModel, Occurrence settings, MutableStateHolder theme) {
        kind = 2;
        this.event = event;
        this.viewModel = viewModel;
        this.settings = settings;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Copies the fields into locals once so each branch can cast them to the types its kind
        // expects. The index variable is used only by the kind 1 loop.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object themeValue = theme;
        Object settingsValue = settings;
        Object viewModelValue = viewModel;
        Object eventValue = event;
        int index = 0;
        switch (kind) {
            case 0: {
                AgendaViewModel agendaViewModel = (AgendaViewModel) viewModelValue;
                Wrapper wrapper = (Wrapper) eventValue;
                Context context = (Context) settingsValue;
                C3.a_2 appAction = (C3.a_2) themeValue;
                // In kind 0, arg1 holds the padding margins, arg2 the composer and arg3 the
                // changed-bit flags.
                Margins margins = (Margins) arg1;
                UiComposer composer = (UiComposer) arg2;
                int changedFlags = (Integer) arg3;
                // When neither of the margins bits (mask 6) is set, the caller did not say whether
                // margins changed, so the composer compares them and records 4 for changed or 2
                // for unchanged. The skip test on the next line reads these bits.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(margins) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 0x13 equal 18. For
                // example, flags of 0 with unchanged margins become 2, and 2 & 0x13 = 2, which is
                // not 18, so the body is asked to run. If it does not run, skipToGroupEnd keeps
                // the composition slots aligned.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The column modifier is built from the base modifier and the margins. The
                    // outer call adds 32 units of bottom padding.
                    UiModifier columnModifier = androidx.compose.foundation.layout.b_2.n(
                            com.google.android.gms.internal.auth.g_2.E(
                                    androidx.compose.foundation.layout.b_2.i(base, margins)
                                            .then(androidx.compose.foundation.layout.c_2.c),
                                    com.google.android.gms.internal.auth.g_2.z(0, composer, 1)),
                            0.0F, 0.0F, 0.0F, 32, 7);
                    // Children are stacked from the top and aligned to the start edge.
                    ColumnMeasure columnPolicy = ColumnPolicy.measurePolicy(Spacing.TOP, Alignments.START, composer, 0);
                    // The compound key hash is taken before the node starts, so the node records
                    // the key of its position in the composition.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    UiModifier materialized = ModifierFactory.materialize(composer, columnModifier);
                    // Column layout node
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // A layout node is opened here and stays open until composer.end(true) at the
                    // end of the branch. It is created on first insertion and reused on
                    // recomposition. Everything emitted in between becomes its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied in a fixed
                    // order. The key hash is rewritten only when inserting or when it differs from
                    // the stored value.
                    ComposeUtils.applyUpdate(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeUtils.applyUpdate(NodeOps.SET_LOCALS, composer, locals);
                    NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.applyUpdate(NodeOps.SET_MODIFIER, composer, materialized);
                    // The accounts section and the sync section come first, each followed by a
                    // divider with vertical spacing of 8.
                    AgendaScreensKt.AccountsSection(agendaViewModel, composer, 0);
                    float spacing = 8;
                    UiModifier dividerModifier = androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1);
                    CompositionLocalKey colorsKey = ColorLocals.LOCAL;
                    // The divider colour is read from the colour theme local at each use, so it
                    // follows theme changes during recomposition.
                    long dividerColor = ((AppColors) composer.consume(colorsKey)).dividerColor;
                    ModalSheet.divider(dividerModifier, 0.0F, dividerColor, composer, 6, 2);
                    AgendaScreensKt.SyncSection(agendaViewModel, composer, 0);
                    ModalSheet.divider(androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1), 0.0F,
                            ((AppColors) composer.consume(colorsKey)).dividerColor, composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Nouveaux \u00e9v\u00e9nements", composer, 6);

                    // Every rememberedValue call below is matched to its slot by call order. If
                    // calls are added, removed or made conditional outside a group, the stored
                    // values shift to the wrong readers.
                    Object selectedValue = composer.rememberedValue();
                    if (selectedValue == empty) {
                        // The selected agenda id starts at the default agenda's id, or at 0 when
                        // there is none. It is remembered without a key, so later changes to the
                        // default do not reset it.
                        AccountInfo defaultAgenda = agendaViewModel.defaultAgenda();
                        long defaultId = defaultAgenda != null ? defaultAgenda.id : 0L;
                        selectedValue = new RefreshTimer(defaultId);
                        composer.updateRememberedValue(selectedValue);
                    }
                    RefreshTimer selectedAgenda = (RefreshTimer) selectedValue;
                    // Visible agendas with write access
                    Iterable agendas = (Iterable) agendaViewModel.agendas.getValue();
                    ArrayList<Object> writable = new ArrayList<>();
                    for (Object item : agendas) {
                        AccountInfo info = (AccountInfo) item;
                        if (info.accessLevel >= 500 && info.visible) {
                            writable.add(item);
                        }
                    }
                    int size = writable.size();
                    int position = 0;
                    Object found;
                    // A linear search for the first writable agenda whose id matches the
                    // selection. If there is no match, found ends as null.
                    while (true) {
                        if (position >= size) {
                            found = null;
                            break;
                        }
                        Object item = writable.get(position);
                        position++;
                        if (((AccountInfo) item).id == selectedAgenda.getLongValue()) {
                            found = item;
                            break;
                        }
                    }
                    AccountInfo selected = (AccountInfo) found;
                    // With no match the label becomes a dash. Otherwise it is the agenda name and
                    // the account name joined by a middle dot.
                    String agendaLabel = selected == null
                            ? "\u2014"
                            : selected.name + " \u00b7 " + selected.accountName;
                    // Each choice pairs the agenda id with the same dotted label, so the selection
                    // callback receives an id as the chosen value.
                    ArrayList<Object> agendaChoices = new ArrayList<>(SizeOps.collectionSizeOrDefault(writable));
                    int agendaCount = writable.size();
                    int agendaIndex = 0;
                    while (agendaIndex < agendaCount) {
                        AccountInfo info = (AccountInfo) writable.get(agendaIndex);
                        agendaIndex++;
                        Long id = info.id;
                        String label = info.name + " \u00b7 " + info.accountName;
                        agendaChoices.add(new EventRecord(id, label));
                    }
                    // The callback is rebuilt when the Wrapper instance changes, so it never
                    // writes through an outdated preferences holder.
                    boolean agendaDeps = composer.changedInstance(wrapper);
                    Object onAgenda = composer.rememberedValue();
                    if (agendaDeps || onAgenda == empty) {
                        onAgenda = new SelectionCallbacks(22, wrapper, selectedAgenda);
                        composer.updateRememberedValue(onAgenda);
                    }
                    AgendaScreensKt.ChoiceSection("Agenda", agendaLabel, agendaChoices, (ComposableFunction1) onAgenda,
                            composer, 6);

                    Object durationValue = composer.rememberedValue();
                    if (durationValue == empty) {
                        // The stored default duration is read once, with 60 when the key is
                        // missing. The Counter then holds the live value that the label and the
                        // saver share.
                        int stored = ((SharedPreferences) wrapper.value).getInt("duree_defaut", 60);
                        Counter counter = new Counter(stored);
                        composer.updateRememberedValue(counter);
                        durationValue = counter;
                    }
                    Counter duration = (Counter) durationValue;
                    String durationLabel = AgendaScreensKt.formatDuration(duration.getIntValue());
                    // The choices are a fixed list of six durations in minutes, each labelled with
                    // formatDuration. For example, 90 gets the label that formatDuration produces
                    // for 90 minutes.
                    List durations = ArrayOps.listOf(new Integer[]{15, 30, 45, 60, 90, 120});
                    ArrayList<Object> durationChoices = new ArrayList<>(SizeOps.collectionSizeOrDefault(durations));
                    for (Number number : (Iterable<Number>) durations) {
                        int minutes = number.intValue();
                        Integer boxed = minutes;
                        String label = AgendaScreensKt.formatDuration(minutes);
                        durationChoices.add(new EventRecord(boxed, label));
                    }
                    boolean durationDeps = composer.changedInstance(wrapper);
                    Object onDuration = composer.rememberedValue();
                    if (durationDeps || onDuration == empty) {
                        // The saver gets the Wrapper, the duration counter and mode 0. The
                        // reminder saver below uses the same class with mode 1.
                        onDuration = new DefaultValueSaver(wrapper, duration, 0);
                        composer.updateRememberedValue(onDuration);
                    }
                    AgendaScreensKt.ChoiceSection("Dur\u00e9e", durationLabel, durationChoices,
                            (ComposableFunction1) onDuration, composer, 6);

                    Object reminderValue = composer.rememberedValue();
                    if (reminderValue == empty) {
                        // The default reminder offset is read once, with 10 when the key is
                        // missing. A negative stored value means no reminder, and its label is
                        // "Aucun".
                        int stored = ((SharedPreferences) wrapper.value).getInt("rappel_defaut", 10);
                        Counter counter = new Counter(stored);
                        composer.updateRememberedValue(counter);
                        reminderValue = counter;
                    }
                    Counter reminder = (Counter) reminderValue;
                    String reminderLabel;
                    if (reminder.getIntValue() < 0) {
                        reminderLabel = "Aucun";
                    } else {
                        reminderLabel = FrenchDateFormat.formatReminderOffset(reminder.getIntValue(), false);
                    }
                    // The value -1 marks the "no reminder" choice and is put first. The seven
                    // offsets that follow run from 0 minutes to 1440, so the dropdown has eight
                    // entries.
                    Integer noReminderValue = -1;
                    List noReminder = ArrayOps.listOfOne(new EventRecord(noReminderValue, "Aucun"));
                    List offsets = ArrayOps.listOf(new Integer[]{0, 5, 10, 15, 30, 60, 1440});
                    ArrayList<Object> offsetChoices = new ArrayList<>(SizeOps.collectionSizeOrDefault(offsets));
                    for (Number number : (Iterable<Number>) offsets) {
                        int minutes = number.intValue();
                        Integer boxed = minutes;
                        String label = FrenchDateFormat.formatReminderOffset(minutes, false);
                        offsetChoices.add(new EventRecord(boxed, label));
                    }
                    // ListOps.plus concatenates the lists in order, so "Aucun" stays at the top.
                    ArrayList reminderChoices = ListOps.plus(noReminder, offsetChoices);
                    boolean reminderDeps = composer.changedInstance(wrapper);
                    Object onReminder = composer.rememberedValue();
                    if (reminderDeps || onReminder == empty) {
                        onReminder = new DefaultValueSaver(wrapper, reminder, 1);
                        composer.updateRememberedValue(onReminder);
                    }
                    AgendaScreensKt.ChoiceSection("Rappel", reminderLabel, reminderChoices,
                            (ComposableFunction1) onReminder, composer, 6);
                    UiModifier displayDivider = androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1);
                    CompositionLocalKey colorsKey2 = ColorLocals.LOCAL;
                    ModalSheet.divider(displayDivider, 0.0F, ((AppColors) composer.consume(colorsKey2)).dividerColor,
                            composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Affichage", composer, 6);

                    Object themeState = composer.rememberedValue();
                    if (themeState == empty) {
                        // The stored theme key is read once, with "auto" when it is missing. A
                        // null result also falls back to "auto", so the state never holds null.
                        String stored = ((SharedPreferences) wrapper.value).getString("theme", "auto");
                        themeState = ComposeUtils.mutableStateOf(stored == null ? "auto" : stored);
                        composer.updateRememberedValue(themeState);
                    }
                    MutableStateHolder themeChoice = (MutableStateHolder) themeState;
                    // The map translates the stored keys "auto", "clair" and "sombre" into display
                    // names. An unknown stored key gives a null name, which the next line turns
                    // into an empty label.
                    Map themeNames = MapOps.mapOf(new EventRecord("auto", "Comme le t\u00e9l\u00e9phone"),
                            new EventRecord("clair", "Clair"), new EventRecord("sombre", "Sombre"));
                    String themeName = (String) themeNames.get((String) themeChoice.getValue());
                    String themeLabel = themeName == null ? "" : themeName;
                    List themeChoices;
                    // The map entries are turned into (key, name) choices in the map's iteration
                    // order. An empty map gives EmptyIterable, one entry gives a single-element
                    // list, and more entries give an ArrayList. With the three entries here, the
                    // ArrayList path is taken.
                    if (themeNames.size() != 0) {
                        Iterator entries = themeNames.entrySet().iterator();
                        if (entries.hasNext()) {
                            Map.Entry first = (Map.Entry) entries.next();
                            if (!entries.hasNext()) {
                                themeChoices = ArrayOps.listOfOne(new EventRecord(first.getKey(), first.getValue()));
                            } else {
                                ArrayList<Object> choices = new ArrayList<>(themeNames.size());
                                choices.add(new EventRecord(first.getKey(), first.getValue()));
                                do {
                                    Map.Entry next = (Map.Entry) entries.next();
                                    choices.add(new EventRecord(next.getKey(), next.getValue()));
                                } while (entries.hasNext());
                                themeChoices = choices;
                            }
                        } else {
                            themeChoices = EmptyIterable.INSTANCE;
                        }
                    } else {
                        themeChoices = EmptyIterable.INSTANCE;
                    }
                    // The non-short-circuit | makes both changedInstance calls run on every pass.
                    // Each call checks its own slot, so skipping one would misalign the later
                    // slots.
                    boolean themeDeps = composer.changedInstance(wrapper) | composer.changedInstance(context);
                    Object onTheme = composer.rememberedValue();
                    if (themeDeps || onTheme == empty) {
                        onTheme = new ReminderActions(10, themeChoice, wrapper, context);
                        composer.updateRememberedValue(onTheme);
                    }
                    AgendaScreensKt.ChoiceSection("Th\u00e8me", themeLabel, themeChoices, (ComposableFunction1) onTheme,
                            composer, 6);
                    ModalSheet.divider(androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1), 0.0F,
                            ((AppColors) composer.consume(colorsKey2)).dividerColor, composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Widget", composer, 6);

                    Object widgetValue = composer.rememberedValue();
                    if (widgetValue == empty) {
                        // The text size index is read once, with 1 when the key is missing.
                        int stored = ((SharedPreferences) wrapper.value).getInt("taille_widget", 1);
                        Counter counter = new Counter(stored);
                        composer.updateRememberedValue(counter);
                        widgetValue = counter;
                    }
                    Counter widgetSize = (Counter) widgetValue;
                    // The stored size indexes the three labels: 0 gives "Petit", 1 gives "Normal"
                    // and 2 gives "Grand". The choices on the following lines use the same indices
                    // as their values.
                    String sizeLabel = (String) ArrayOps.listOf(new String[]{"Petit", "Normal", "Grand"})
                            .get(widgetSize.getIntValue());
                    EventRecord[] sizeRecords = new EventRecord[3];
                    sizeRecords[0] = new EventRecord(0, "Petit");
                    sizeRecords[1] = new EventRecord(1, "Normal");
                    sizeRecords[2] = new EventRecord(2, "Grand");
                    List sizeChoices = ArrayOps.listOf(sizeRecords);
                    boolean sizeDeps = composer.changedInstance(wrapper) | composer.changedInstance(context);
                    Object onSize = composer.rememberedValue();
                    if (sizeDeps || onSize == empty) {
                        onSize = new ReminderActions(wrapper, context, widgetSize, 11);
                        composer.updateRememberedValue(onSize);
                    }
                    AgendaScreensKt.ChoiceSection("Taille du texte", sizeLabel, sizeChoices, (ComposableFunction1) onSize,
                            composer, 390);
                    ModalSheet.divider(androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1), 0.0F,
                            ((AppColors) composer.consume(colorsKey2)).dividerColor, composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Notifications de rappel", composer, 6);

                    Object statusValue = composer.rememberedValue();
                    if (statusValue == empty) {
                        // The three notification checks are computed once and remembered without
                        // keys. They are not re-read while this slot persists, even if the user
                        // changes the system settings in the meantime.
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        NotificationChannel channel;
                        // The channel counts as active only if the "rappels" channel exists and
                        // its importance is not 0. A missing channel also gives importance 0.
                        NotificationStatus status = new NotificationStatus(notificationManager.areNotificationsEnabled(),
                                context.getSystemService(AlarmManager.class).canScheduleExactAlarms(),
                                ((channel = notificationManager.getNotificationChannel("rappels")) != null
                                        ? channel.getImportance() : 0) != 0);
                        composer.updateRememberedValue(status);
                        statusValue = status;
                    }
                    NotificationStatus status = (NotificationStatus) statusValue;
                    // The three checks are rendered as one text, one line each, joined by
                    // newlines. Each line starts with a check mark when the condition holds and a
                    // cross when it does not.
                    AgendaScreensKt.SectionHeader(ListOps.joinToString(ArrayOps.listOf(new String[]{
                            (status.notificationsEnabled ? "\u2713" : "\u2717")
                                    .concat(" Notifications autoris\u00e9es"),
                            (status.channelActive ? "\u2713" : "\u2717")
                                    .concat(" Cat\u00e9gorie \u00ab Rappels d'\u00e9v\u00e9nements \u00bb active"),
                            (status.exactAlarmsAllowed ? "\u2713" : "\u2717")
                                    .concat(" Alarmes \u00e0 l'heure exacte autoris\u00e9es")}),
                            "\n", null, null, null, 62), composer, 0);
                    boolean notificationDeps = composer.changedInstance(context);
                    Object onNotificationSettings = composer.rememberedValue();
                    if (notificationDeps || onNotificationSettings == empty) {
                        // The notification-settings button's callback is rebuilt only when the
                        // Context instance changes.
                        onNotificationSettings = new ReminderActions(context, 1);
                        composer.updateRememberedValue(onNotificationSettings);
                    }
                    float margin = 16;
                    float buttonPadding = 4;
                    UiModifier notificationButton = androidx.compose.foundation.layout.b_2.n(base, margin, buttonPadding,
                            0.0F, buttonPadding, 4);
                    // This button has a left margin of 16 and vertical padding of 4. Its label
                    // comes from a cached content lambda.
                    ModalSheet.button((ClickAction) onNotificationSettings, notificationButton, false, null, null, null,
                            null, AgendaScreensKt.contentCache08, composer, 805306416, 508);
                    AgendaScreensKt.SectionHeader("AgendaMax pr\u00e9vient avant un \u00e9v\u00e9nement des agendas coch\u00e9s ici (et affich\u00e9s). Les agendas de l'appli Outlook sont d\u00e9coch\u00e9s au d\u00e9part : elle envoie d\u00e9j\u00e0 ses propres rappels. Si Google Agenda reste install\u00e9, coupe ses notifications (R\u00e9glages Android \u2192 Applis \u2192 Agenda \u2192 Notifications) pour ne pas tout recevoir en double.",
                            composer, 0);
                    // The group is opened around the loop because the number of rows varies with
                    // the agenda list. The matching composer.end(false) comes after the loop.
                    composer.startReplaceGroup(-1564429548);
                    // Agendas grouped by their group label, in first-seen order
                    Iterable allAgendas = (Iterable) agendaViewModel.agendas.getValue();
                    // A LinkedHashMap keeps the groups in the order each groupLabel first appears.
                    // Within a group, agendas keep their list order.
                    LinkedHashMap<Object, Object> byGroup = new LinkedHashMap<>();
                    for (Object item : allAgendas) {
                        String group = ((AccountInfo) item).groupLabel();
                        Object members = byGroup.get(group);
                        if (members == null) {
                            members = new ArrayList<>();
                            byGroup.put(group, members);
                        }
                        ((List) members).add(item);
                    }
                    Iterator iterator = byGroup.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String groupName = (String) entry.getKey();
                        Iterable members = (List) entry.getValue();
                        // The group title uses the groupTitle text style and heading colour from
                        // the theme locals, with a 16 start margin and a 10 top margin.
                        TextStyle2 groupStyle = ((ThemeTokens) composer.consume(LocalThemeTokens.LOCAL)).groupTitle;
                        long headingColor = ((AppColors) composer.consume(ColorLocals.LOCAL)).headingColor;
                        UiModifier headingModifier = androidx.compose.foundation.layout.b_2.n(base, margin, 10, 0.0F,
                                0.0F, 12);
                        AppText.text(groupName, headingModifier, headingColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, groupStyle, composer, 48, 0, 65528);
                        // An inner group wraps the rows of one agenda group and is closed by
                        // end(false) after its loop.
                        composer.startReplaceGroup(-1564419208);
                        for (AccountInfo info : (Iterable<AccountInfo>) members) {
                            // The per-agenda state is keyed by the agenda id, so a different
                            // agenda in this slot reloads its own preference. The key is
                            // "rappels_" plus the id, for example "rappels_42". When nothing is
                            // stored, reminders are on unless the agenda mutes them by default.
                            boolean idChanged = composer.changedLong(info.id);
                            Object enabledValue = composer.rememberedValue();
                            if (idChanged || enabledValue == empty) {
                                enabledValue = ComposeUtils.mutableStateOf(((SharedPreferences) wrapper.value)
                                        .getBoolean("rappels_" + info.id, !info.remindersMutedByDefault()));
                                composer.updateRememberedValue(enabledValue);
                            }
                            MutableStateHolder enabled = (MutableStateHolder) enabledValue;
                            i0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The row click callback is rebuilt when the state holder, the
                            // Wrapper, the agenda or the Context changes.
                            boolean rowDeps = composer.changed(enabled) | composer.changedInstance(wrapper)
                                    | composer.changed(info) | composer.changedInstance(context);
                            Object onRowClick = composer.rememberedValue();
                            if (rowDeps || onRowClick == empty) {
                                // The row click and the toggle use separate instances of the same
                                // SettingsToggleAction, built from the same four values. Tapping
                                // the row or the toggle therefore has the same effect on the
                                // shared enabled state.
                                onRowClick = new SettingsToggleAction(wrapper, info, context, enabled);
                                composer.updateRememberedValue(onRowClick);
                            }
                            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.k(
                                    androidx.compose.foundation.a_2.c(fillWidth, false, null, (ClickAction) onRowClick,
                                            15), margin, 2);
                            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                            RowMeasure rowPolicy = RowPolicy.measurePolicy(Spacing.START, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues rowLocals = composer.currentLocalMap();
                            UiModifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                            // Row layout node
                            NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
                            // Each agenda row is its own reusable layout node, opened and updated
                            // in the same order as the column node. It is closed by
                            // composer.end(true) after the toggle.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.applyUpdate(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                            ComposeUtils.applyUpdate(NodeOps.SET_LOCALS, composer, rowLocals);
                            NodeUpdater rowSetKeyHash = NodeOps.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeHelpers.updateKey(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            ComposeUtils.applyUpdate(NodeOps.SET_MODIFIER, composer, rowMaterialized);
                            // A 12-unit circle filled with the agenda's ARGB colour comes first,
                            // followed by a spacer of the same width.
                            float dotSize = 12;
                            BoxLayout.box(androidx.compose.foundation.a_2.a(
                                    androidx.compose.foundation.layout.c_2.k(base, dotSize),
                                    Colors.fromArgb(info.color), Shapes.CIRCLE), composer, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(base, dotSize));
                            String agendaName = info.name;
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill set makes the name take all the width left
                            // between the dot and the toggle.
                            AppText.text(agendaName, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null,
                                    0L, 2, false, 1, 0, null, composer, 0, 3120, 120828);
                            // The toggle shows the current value of the enabled state and calls
                            // onToggle when changed.
                            boolean checked = (Boolean) enabled.getValue();
                            boolean toggleDeps = composer.changed(enabled) | composer.changedInstance(wrapper)
                                    | composer.changed(info) | composer.changedInstance(context);
                            Object onToggle = composer.rememberedValue();
                            if (toggleDeps || onToggle == empty) {
                                SettingsToggleAction toggle = new SettingsToggleAction(wrapper, info, context, enabled);
                                composer.updateRememberedValue(toggle);
                                onToggle = toggle;
                            }
                            androidx.compose.material3.a_2.a(checked, (ComposableFunction1) onToggle, null, false, null,
                                    composer, 0);
                            composer.end(true);
                        }
                        composer.end(false);
                    }
                    // This closes the replace group opened before the grouping loop.
                    composer.end(false);
                    UiModifier backgroundDivider = androidx.compose.foundation.layout.b_2.l(base, 0.0F, spacing, 1);
                    CompositionLocalKey colorsKey3 = ColorLocals.LOCAL;
                    ModalSheet.divider(backgroundDivider, 0.0F, ((AppColors) composer.consume(colorsKey3)).dividerColor,
                            composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Fonctionnement en arri\u00e8re-plan", composer, 6);
                    // The permission check compares the result with 0, which is
                    // PackageManager.PERMISSION_GRANTED. The status sentence is followed by the
                    // fixed background-activity advice.
                    AgendaScreensKt.SectionHeader((context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0
                            ? "Notifications : autoris\u00e9es."
                            : "Notifications : refus\u00e9es, les rappels ne s'afficheront pas.")
                            .concat("\n\nSur un Oppo (ColorOS), Android peut endormir AgendaMax : le widget et les rappels arriveraient en retard. Dans les r\u00e9glages de AgendaMax, ouvre \u00ab Utilisation de la batterie \u00bb et autorise l'activit\u00e9 en arri\u00e8re-plan ainsi que le d\u00e9marrage automatique."),
                            composer, 0);
                    boolean batteryDeps = composer.changedInstance(context);
                    Object onBatterySettings = composer.rememberedValue();
                    if (batteryDeps || onBatterySettings == empty) {
                        // The battery-settings button uses a different ReminderActions mode (0)
                        // from the notification button (1). It is rebuilt only when the Context
                        // changes.
                        onBatterySettings = new ReminderActions(context, 0);
                        composer.updateRememberedValue(onBatterySettings);
                    }
                    UiModifier batteryButton = androidx.compose.foundation.layout.b_2.n(base, margin, spacing, 0.0F,
                            0.0F, 12);
                    ContentLambda batteryContent = AgendaScreensKt.contentCache09;
                    ModalSheet.button((ClickAction) onBatterySettings, batteryButton, false, null, null, null, null,
                            batteryContent, composer, 805306416, 508);
                    // This divider uses vertical spacing of 12 instead of the 8 used elsewhere.
                    ModalSheet.divider(androidx.compose.foundation.layout.b_2.l(base, 0.0F, 12, 1), 0.0F,
                            ((AppColors) composer.consume(colorsKey3)).dividerColor, composer, 6, 2);
                    AgendaScreensKt.SubsectionTitle("Application", composer, 6);
                    AgendaScreensKt.SectionHeader("AgendaMax 1.3", composer, 0);
                    // The final button runs the action passed in the theme field for kind 0.
                    ModalSheet.button(appAction, androidx.compose.foundation.layout.b_2.n(base, margin, spacing, 0.0F,
                            0.0F, 12), false, null, null, null, null, AgendaScreensKt.contentCache10, composer,
                            805306416, 508);
                    // This closes the column node opened at the top of the branch. It must stay
                    // paired with startReusableNode.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                // Kind 1 receives the custom text, which may be null, and three state holders.
                // arg1 is not read.
                String customText = (String) viewModelValue;
                MutableStateHolder textState = (MutableStateHolder) eventValue;
                MutableStateHolder selectionState = (MutableStateHolder) settingsValue;
                MutableStateHolder menuState = (MutableStateHolder) themeValue;
                UiComposer composer = (UiComposer) arg2;
                int changedFlags = (Integer) arg3;
                // The mask 0x11 with expected value 16 plays the same skip role as in kind 0.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    EnumEntryList entries = Recurrence.ENTRIES;
                    ArrayList<Object> options = new ArrayList<>();
                    // Only the PERSONNALISEE option is filtered: it is dropped when there is no
                    // custom text. All other recurrence entries keep their enum order.
                    for (Object item : entries) {
                        // The custom option is only offered when a custom text exists
                        if ((Recurrence) item == Recurrence.PERSONNALISEE && customText == null) {
                            continue;
                        }
                        options.add(item);
                    }
                    int size = options.size();
                    while (index < size) {
                        Object item = options.get(index);
                        index++;
                        Recurrence option = (Recurrence) item;
                        // Each item's content is a lambda built from the option, the custom text
                        // and the text state under a fixed key.
                        ContentLambda itemText = ContentLambdas.create(-1349390510,
                                new MenuItemContent(option, customText, textState, 5), composer);
                        // The selection callback is keyed by the option's ordinal, so each slot's
                        // setter is rebuilt when a different option lands in it.
                        boolean optionChanged = composer.changedInt(option.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (optionChanged || onSelect == empty) {
                            // StateSetter gets the chosen option, the selection state and the menu
                            // state, with mode 7.
                            onSelect = new StateSetter(option, selectionState, menuState, 7);
                            composer.updateRememberedValue(onSelect);
                        }
                        MenuItems.item(itemText, (ClickAction) onSelect, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 2 may receive a null event. In that case neither icon is shown, but both
                // placeholder groups are still opened and closed.
                Evenement ev = (Evenement) eventValue;
                AgendaViewModel agendaViewModel = (AgendaViewModel) viewModelValue;
                Occurrence occurrence = (Occurrence) settingsValue;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) themeValue;
                UiComposer composer = (UiComposer) arg2;
                int changedFlags = (Integer) arg3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    if (ev != null) {
                        String organizer = ev.organisateur;
                        // Writable event that may be changed from here
                        if (ev.niveauAcces >= 500 && (StringsKt.isBlank(organizer)
                                || organizer.equalsIgnoreCase(ev.proprietaireAgenda) || ev.participants.isEmpty()
                                || ev.invitesPeuventModifier)) {
                            // The shown icon and the empty placeholder use different group keys,
                            // so the composer treats them as different content when the condition
                            // flips. Both paths are closed by the composer.end(false) that
                            // follows.
                            composer.startReplaceGroup(1144942553);
                            // The edit callback is rebuilt when the event, the view model or the
                            // occurrence changes.
                            boolean editDeps = composer.changedInstance(ev) | composer.changedInstance(agendaViewModel)
                                    | composer.changed(occurrence);
                            Object onEdit = composer.rememberedValue();
                            if (editDeps || onEdit == empty) {
                                onEdit = new EventEditAction(ev, agendaViewModel, occurrence, mutableStateHolder);
                                composer.updateRememberedValue(onEdit);
                            }
                            ModalSheet.iconButton((ClickAction) onEdit, null, false, null, AgendaScreensKt.contentCache39,
                                    composer, 196608, 30);
                        } else {
                            composer.startReplaceGroup(1140498765);
                        }
                    } else {
                        composer.startReplaceGroup(1140498765);
                    }
                    composer.end(false);
                    // The second icon needs only access level 500 or higher. It sits in its own
                    // keyed group, closed by the next composer.end(false).
                    if (ev != null && ev.niveauAcces >= 500) {
                        composer.startReplaceGroup(1145261636);
                        Object onAction = composer.rememberedValue();
                        // The callback is remembered once, with no key, so it keeps the state
                        // holder it was first built with.
                        if (onAction == empty) {
                            onAction = new FormAction(3, (W.c0_2) mutableStateHolder);
                            composer.updateRememberedValue(onAction);
                        }
                        ModalSheet.iconButton((ClickAction) onAction, null, false, null, AgendaScreensKt.contentCache40,
                                composer, 196614, 30);
                    } else {
                        composer.startReplaceGroup(1140498765);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The general constructor takes the kind explicitly, and its parameter order puts viewModel
     * before event. Callers must match the slot meanings listed for each field.
     */
    public SettingsScreen(Object viewModel, Object event, Object settings, Object theme, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.event = event;
        this.settings = settings;
        this.theme = theme;
    }
}
