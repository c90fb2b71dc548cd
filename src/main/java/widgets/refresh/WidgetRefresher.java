/*
 * Rebuilds every placed widget of the three listed providers from the device calendar, then
 * schedules its own next run. refreshWidgets first gathers the widget ids; if there are none, it
 * cancels the pending refresh alarm and stops. Otherwise it queries 31 days of occurrences once
 * and turns them into one shared list of day headers, event rows and message rows. For each widget
 * it then renders that list into one RemoteViews per reported size. Finally it sets an alarm that
 * broadcasts to RecepteurInterne at the earlier of next midnight or the next start or end of a
 * timed event.
 */
package widgets.refresh;

import D1.o_2;

import L3.i_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;
import android.widget.RemoteViews;

import app.event2.CalendarRepository;
import app.event2.FrenchDateFormat;
import app.event2.Occurrence;

import e4.k_2;

import fr.telletia.agendamax.MainActivity;
import fr.telletia.agendamax.R;
import fr.telletia.agendamax.fond.RecepteurInterne;
import fr.telletia.agendamax.widget.WidgetGrand;
import fr.telletia.agendamax.widget.WidgetMoyen;
import fr.telletia.agendamax.widget.WidgetPetit;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import q3.l_2;
import q3.m_2;
import q3.q_2;
import q3.s_2;
import q3.v_2;

public abstract class WidgetRefresher {
    /**
     * Provider classes whose widgets are refreshed together; a widget class missing from this list
     * gets no ids here, so it is never updated or counted when deciding whether to keep the alarm.
     */
    public static final List<Class<?>> widgetClasses = k_2.Q(WidgetPetit.class, WidgetMoyen.class, WidgetGrand.class);
    /**
     * Fallback size set, used for a widget whose options report no usable size; built once in the
     * static block below.
     */
    public static final ArrayList<SizeF> widgetSizes;

    // Default sizes for launchers that report none: widths 100, 200 and 290 by heights 100 and 230.
    static {
        Iterable iterableQ = k_2.Q(Float.valueOf(100.0f), Float.valueOf(230.0f));
        ArrayList arrayList = new ArrayList(m_2.Y(iterableQ));
        Iterator it = iterableQ.iterator();
        while (it.hasNext()) {
            arrayList.add(new SizeF(100.0f, ((Number) it.next()).floatValue()));
        }
        Iterable iterableQ2 = k_2.Q(Float.valueOf(100.0f), Float.valueOf(230.0f));
        ArrayList arrayList2 = new ArrayList(m_2.Y(iterableQ2));
        Iterator it2 = iterableQ2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new SizeF(200.0f, ((Number) it2.next()).floatValue()));
        }
        ArrayList arrayListO0 = l_2.o0(arrayList, arrayList2);
        Iterable iterableQ3 = k_2.Q(Float.valueOf(100.0f), Float.valueOf(230.0f));
        ArrayList arrayList3 = new ArrayList(m_2.Y(iterableQ3));
        Iterator it3 = iterableQ3.iterator();
        while (it3.hasNext()) {
            arrayList3.add(new SizeF(290.0f, ((Number) it3.next()).floatValue()));
        }
        widgetSizes = l_2.o0(arrayListO0, arrayList3);
    }

    /**
     * Builds the row list once from the calendar, independent of any widget, and reuses it for
     * every widget and every size. Only the layout, text sizes and header texts vary with the size
     * class.
     */
    public static void refreshWidgets(Context ctx) {
        D3.k_2.e(ctx, "ctx");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
        // Receives the ids of all three providers; the loop at the end iterates it as widget ids,
        // and its emptiness decides whether to refresh at all.
        ArrayList arrayList = new ArrayList();
        Iterator<Class<?>> it = widgetClasses.iterator();
        while (it.hasNext()) {
            ComponentName componentName = new ComponentName(ctx, it.next());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            D3.k_2.d(appWidgetIds, "getAppWidgetIds(...)");
            Iterable ids;
            if (appWidgetIds.length == 0) {
                ids = s_2.e;
            } else if (appWidgetIds.length == 1) {
                ids = k_2.P(Integer.valueOf(appWidgetIds[0]));
            } else {
                ArrayList arrayList2 = new ArrayList(appWidgetIds.length);
                for (int i : appWidgetIds) {
                    arrayList2.add(Integer.valueOf(i));
                }
                ids = arrayList2;
            }
            q_2.a0(arrayList, ids);
        }
        // Fetched before the empty check, so the same service can either cancel or later set the
        // refresh alarm.
        AlarmManager systemService = ctx.getSystemService(AlarmManager.class);
        if (arrayList.isEmpty()) {
            // The cancel must use the same target class, action and request code 0 as the intent
            // scheduled at the end of this method. Otherwise it would not match, and a stale alarm
            // would keep firing with no widgets placed.
            systemService.cancel(PendingIntent.getBroadcast(ctx, 0, new Intent(ctx, (Class<?>) RecepteurInterne.class).setAction("fr.telletia.agendamax.WIDGET"), 201326592));
            return;
        }
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        long nowMillis = System.currentTimeMillis();
        LocalDate localDateNow = LocalDate.now(zoneIdSystemDefault);
        String[] strArr = CalendarRepository.PERMISSIONS;
        // Without calendar permission, no query is made. The list becomes a single message row,
        // and occurrences stays empty, so the next refresh falls back to midnight.
        boolean allowed = CalendarRepository.hasPermission(ctx);
        Iterable occurrences = s_2.e;
        if (allowed) {
            // Window runs from the start of today to the start of the day 31 days later in the
            // system zone, so it covers day offsets 0 to 30 walked by the loop below.
            occurrences = CalendarRepository.queryOccurrences(ctx, localDateNow.atStartOfDay(zoneIdSystemDefault).toInstant().toEpochMilli(), localDateNow.plusDays(31L).atStartOfDay(zoneIdSystemDefault).toInstant().toEpochMilli(), null, 56);
        }
        List listItems = allowed ? new ArrayList() : k_2.P(new MessageItem("Ouvre AgendaMax pour autoriser l'accès aux agendas"));
        if (allowed) {
            D3.k_2.b(localDateNow);
            D3.k_2.b(zoneIdSystemDefault);
            // Up to 31 days, stopping once 150 rows are built.
            int i2 = 0;
            while (true) {
                if (i2 >= 31) {
                    break;
                }
                LocalDate localDatePlusDays = localDateNow.plusDays(i2);
                ArrayList arrayList3 = new ArrayList();
                // Each day rescans the whole result and tests occursOn, so an event spanning
                // Monday to Wednesday is listed under each of the three days it touches.
                Iterator it2 = occurrences.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    D3.k_2.b(localDatePlusDays);
                    if (((Occurrence) next).occursOn(localDatePlusDays, zoneIdSystemDefault)) {
                        arrayList3.add(next);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    Occurrence occurrence = (Occurrence) next2;
                    if (i2 > 0) {
                        arrayList4.add(next2);
                    } else {
                        // Today only keeps timed events that are not over yet.
                        if (!occurrence.allDay) {
                            long j = occurrence.end;
                            // Example: an event from 10:00 to 11:00 is still shown at 10:30 but
                            // dropped at 11:00. A zero-length event at 09:00 stays through 09:00
                            // itself, because equality with now is accepted.
                            if (j > nowMillis || (j == occurrence.start && j >= nowMillis)) {
                                arrayList4.add(next2);
                            }
                        } else {
                            arrayList4.add(next2);
                        }
                    }
                }
                // Today never gets a header row; when its filtered list is empty, a message row
                // stands in for it instead. Later days with no events add nothing at all.
                if (i2 == 0) {
                    if (arrayList4.isEmpty()) {
                        MessageItem messageItem;
                        // Picks between two texts. If some occurrence does fall on today but was
                        // filtered out as finished, the message says nothing is left; otherwise it
                        // says nothing is planned today.
                        if (((Collection) occurrences).isEmpty()) {
                            messageItem = new MessageItem("Rien aujourd'hui");
                        } else {
                            Iterator it4 = occurrences.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    messageItem = new MessageItem("Rien aujourd'hui");
                                    break;
                                } else {
                                    D3.k_2.b(localDatePlusDays);
                                    if (((Occurrence) it4.next()).occursOn(localDatePlusDays, zoneIdSystemDefault)) {
                                        messageItem = new MessageItem("Plus rien aujourd'hui");
                                        break;
                                    }
                                }
                            }
                        }
                        listItems.add(messageItem);
                    }
                } else if (!arrayList4.isEmpty()) {
                    String dayLabel;
                    // Offset 1 is labelled as tomorrow; later days get the capitalized weekday
                    // name plus the day number, with the first of the month written as 1er, so the
                    // 12th shows 12.
                    if (i2 == 1) {
                        dayLabel = "Demain";
                    } else {
                        String weekday = FrenchDateFormat.capitalizeFirst(FrenchDateFormat.dayOfWeekName(localDatePlusDays));
                        int dayOfMonth = localDatePlusDays.getDayOfMonth();
                        dayLabel = weekday + " " + (dayOfMonth == 1 ? "1er" : String.valueOf(dayOfMonth));
                    }
                    D3.k_2.b(localDatePlusDays);
                    listItems.add(new DayHeaderItem(dayLabel, localDatePlusDays));
                }
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    listItems.add(new EventItem((Occurrence) it5.next(), localDatePlusDays));
                }
                // The cap is checked only after a whole day is appended, so the list can exceed
                // 150. For example, 148 rows followed by a day of one header and four events gives
                // 153 before the loop stops.
                if (listItems.size() >= 150) {
                    break;
                } else {
                    i2++;
                }
            }
            // A lone message row at this point means today had nothing and no later day added
            // rows, so a second line reports that the whole period is empty.
            if (listItems.size() == 1 && listItems.get(0) instanceof MessageItem) {
                listItems.add(new MessageItem("Rien de prévu dans les 30 jours"));
            }
        }
        for (Object widgetId : arrayList) {
            int i3 = ((Number) widgetId).intValue();
            D3.k_2.b(appWidgetManager);
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i3);
            // Reads the sizes the launcher reports for this widget; releases before API 33 store
            // them under the appWidgetSizes bundle key.
            ArrayList arrayListM = Build.VERSION.SDK_INT >= 33 ? L.e_2.m(appWidgetOptions) : appWidgetOptions.getParcelableArrayList("appWidgetSizes");
            Iterable listD0 = null;
            if (arrayListM != null) {
                ArrayList arrayList5 = new ArrayList();
                for (Object obj : arrayListM) {
                    SizeF sizeF = (SizeF) obj;
                    // Sizes with a zero or negative side are discarded; if nothing usable remains,
                    // the widget falls back to the default sizes.
                    if (sizeF.getWidth() > 0.0f && sizeF.getHeight() > 0.0f) {
                        arrayList5.add(obj);
                    }
                }
                List listD02 = l_2.d0(arrayList5);
                if (!listD02.isEmpty()) {
                    listD0 = listD02;
                }
                if (listD0 != null) {
                    listD0 = l_2.s0(16, listD0);
                }
            }
            if (listD0 == null) {
                listD0 = widgetSizes;
            }
            int capacity = v_2.F(m_2.Y(listD0));
            if (capacity < 16) {
                capacity = 16;
            }
            // Insertion order follows the size list, and the map ends up holding one RemoteViews
            // per distinct size, handed to the size-mapped RemoteViews constructor.
            Map<SizeF, RemoteViews> map = new LinkedHashMap<>(capacity);
            Iterator it6 = listD0.iterator();
            while (it6.hasNext()) {
                SizeF sizeF2 = (SizeF) it6.next();
                D3.k_2.b(sizeF2);
                D3.k_2.b(localDateNow);
                WidgetSizeClass widgetSizeClass = WidgetSizeClass.LARGE;
                WidgetSizeClass widgetSizeClass2 = WidgetSizeClass.COMPACTE;
                WidgetSizeClass widgetSizeClass3 = WidgetSizeClass.HAUTE;
                // Narrow means under 200 wide and at least 230 tall; otherwise a height of 230 or
                // more gives HAUTE, and a width under 290 gives COMPACTE. Example: 100x230 is
                // ETROITE, 200x230 is HAUTE, 200x100 is COMPACTE, and 290x100 is LARGE.
                WidgetSizeClass widgetSizeClass4 = sizeF2.getWidth() < 200.0f && sizeF2.getHeight() >= 230.0f ? WidgetSizeClass.ETROITE : sizeF2.getHeight() >= 230.0f ? widgetSizeClass3 : sizeF2.getWidth() < 290.0f ? widgetSizeClass2 : widgetSizeClass;
                int ordinal = widgetSizeClass4.ordinal();
                int i5;
                // The layout is chosen by the ordinal of the size class. The same ordinal order is
                // reused for the day-number sizes below, so reordering the enum would swap both.
                if (ordinal == 0) {
                    i5 = R.layout.widget_etroit;
                } else if (ordinal == 1) {
                    i5 = R.layout.widget_compact;
                } else if (ordinal == 2) {
                    i5 = R.layout.widget_large;
                } else if (ordinal == 3) {
                    i5 = R.layout.widget_haut;
                } else {
                    throw new o_2();
                }
                RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), i5);
                // Scale factor from the taille_widget setting, defaulting to 1. Value 0 gives
                // 0.88, 1 gives 1.0, 2 gives 1.15, and anything else gives 1.0. With value 2, the
                // 22 used for the day number in the HAUTE layout becomes 25.3.
                int i6 = ctx.getApplicationContext().getSharedPreferences("reglages", 0).getInt("taille_widget", 1);
                float f = i6 != 0 ? i6 != 1 ? i6 != 2 ? 1.0f : 1.15f : 1.0f : 0.88f;
                String upperCase = FrenchDateFormat.dayOfWeekName(localDateNow).toUpperCase(Locale.ROOT);
                D3.k_2.d(upperCase, "toUpperCase(...)");
                remoteViews.setTextViewText(R.id.jour_semaine, upperCase);
                remoteViews.setTextViewTextSize(R.id.jour_semaine, 2, f * 11.0f);
                // Only the HAUTE layout shows day and month together here; the others show just
                // the day number, and LARGE and COMPACTE add the month separately below.
                remoteViews.setTextViewText(R.id.jour_numero, widgetSizeClass4 == widgetSizeClass3 ? FrenchDateFormat.formatDayOfMonthAndMonth(localDateNow, false) : String.valueOf(localDateNow.getDayOfMonth()));
                int i7 = widgetSizeClass4.ordinal();
                float numberSize;
                if (i7 == 0) {
                    numberSize = 30.0f;
                } else if (i7 == 1) {
                    numberSize = 26.0f;
                } else if (i7 == 2) {
                    numberSize = 34.0f;
                } else if (i7 == 3) {
                    numberSize = 22.0f;
                } else {
                    throw new o_2();
                }
                remoteViews.setTextViewTextSize(R.id.jour_numero, 2, f * numberSize);
                if (widgetSizeClass4 == widgetSizeClass || widgetSizeClass4 == widgetSizeClass2) {
                    String monthName = localDateNow.getMonth().getDisplayName(TextStyle.FULL, FrenchDateFormat.FRENCH);
                    D3.k_2.d(monthName, "getDisplayName(...)");
                    remoteViews.setTextViewText(R.id.mois, monthName);
                    remoteViews.setTextViewTextSize(R.id.mois, 2, f * 11.0f);
                }
                // Tapping the widget background opens MainActivity on today, passing the epoch day
                // both in the data URI and as an extra.
                Intent intentAddFlags = new Intent(ctx, (Class<?>) MainActivity.class).setData(Uri.parse("agendamax://jour/" + localDateNow.toEpochDay())).putExtra("agendamax.jour", localDateNow.toEpochDay()).addFlags(268435456);
                D3.k_2.d(intentAddFlags, "addFlags(...)");
                remoteViews.setOnClickPendingIntent(android.R.id.background, PendingIntent.getActivity(ctx, 0, intentAddFlags, 201326592));
                // Request codes 0, 2 and 1 keep the three activity PendingIntents distinct from
                // one another, since they target the same activity.
                Intent intentAddFlags2 = new Intent(ctx, (Class<?>) MainActivity.class).setAction("android.intent.action.INSERT").setData(Uri.parse("agendamax://nouveau")).addFlags(268435456);
                D3.k_2.d(intentAddFlags2, "addFlags(...)");
                PendingIntent activity = PendingIntent.getActivity(ctx, 2, intentAddFlags2, 201326592);
                remoteViews.setOnClickPendingIntent(R.id.ajouter, activity);
                Intent intentAddFlags3 = new Intent(ctx, (Class<?>) MainActivity.class).addFlags(268435456);
                D3.k_2.d(intentAddFlags3, "addFlags(...)");
                // Serves as the template for the list rows; each row only adds a fill-in intent
                // carrying its own data and extras.
                PendingIntent activity2 = PendingIntent.getActivity(ctx, 1, intentAddFlags3, 167772160);
                remoteViews.setPendingIntentTemplate(R.id.lignes, activity2);
                RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder();
                builder.setHasStableIds(true);
                // Three view types match the three row layouts built below: widget_entete,
                // widget_vide and widget_ligne.
                RemoteViews.RemoteCollectionItems.Builder builderBuilder = builder.setViewTypeCount(3);
                D3.k_2.d(builderBuilder, "setViewTypeCount(...)");
                int i8 = 0;
                for (Object obj2 : listItems) {
                    int i9 = i8 + 1;
                    if (i8 < 0) {
                        k_2.W();
                        throw null;
                    }
                    ListItem listItem = (ListItem) obj2;
                    if (listItem instanceof DayHeaderItem) {
                        DayHeaderItem dayHeaderItem = (DayHeaderItem) listItem;
                        LocalDate localDate = dayHeaderItem.date;
                        // Header ids are shifted by one million so they stay positive and apart
                        // from message ids, which are negative.
                        long epochDay = localDate.toEpochDay() + 1000000;
                        RemoteViews remoteViews2 = new RemoteViews(ctx.getPackageName(), R.layout.widget_entete);
                        String upperCase2 = dayHeaderItem.title.toUpperCase(Locale.ROOT);
                        D3.k_2.d(upperCase2, "toUpperCase(...)");
                        remoteViews2.setTextViewText(R.id.texte, upperCase2);
                        remoteViews2.setTextViewTextSize(R.id.texte, 2, f * 10.5f);
                        Intent intentPutExtra = new Intent().setData(Uri.parse("agendamax://jour/" + localDate.toEpochDay())).putExtra("agendamax.jour", localDate.toEpochDay());
                        D3.k_2.d(intentPutExtra, "putExtra(...)");
                        remoteViews2.setOnClickFillInIntent(R.id.texte, intentPutExtra);
                        builder.addItem(epochDay, remoteViews2);
                    } else if (listItem instanceof MessageItem) {
                        RemoteViews remoteViews3 = new RemoteViews(ctx.getPackageName(), R.layout.widget_vide);
                        remoteViews3.setTextViewText(R.id.texte, ((MessageItem) listItem).text);
                        remoteViews3.setTextViewTextSize(R.id.texte, 2, f * 12.0f);
                        // Message ids depend only on the row position: index 0 gets -1 and index 1
                        // gets -2.
                        builder.addItem(-1L - i8, remoteViews3);
                    } else {
                        if (!(listItem instanceof EventItem)) {
                            throw new o_2();
                        }
                        EventItem eventItem = (EventItem) listItem;
                        LocalDate localDate2 = eventItem.date;
                        Occurrence occurrence2 = eventItem.occurrence;
                        // The id hashes the occurrence key together with the day, so a multi-day
                        // event listed under several days gets a different id on each row.
                        long itemId = (((long) (occurrence2.key() + "@" + localDate2).hashCode()) << 8) + 0;
                        RemoteViews remoteViews4 = new RemoteViews(ctx.getPackageName(), R.layout.widget_ligne);
                        remoteViews4.setInt(R.id.barre, "setColorFilter", occurrence2.color);
                        remoteViews4.setTextViewText(R.id.titre, occurrence2.title);
                        remoteViews4.setTextViewTextSize(R.id.titre, 2, f * 13.0f);
                        remoteViews4.setTextViewTextSize(R.id.horaire, 2, f * 11.0f);
                        ZoneId zoneIdSystemDefault2 = ZoneId.systemDefault();
                        D3.k_2.d(zoneIdSystemDefault2, "systemDefault(...)");
                        String slotText = FrenchDateFormat.formatSlotRange(occurrence2, localDate2, zoneIdSystemDefault2);
                        String str = occurrence2.location;
                        // The second line joins the time slot computed for this day with the
                        // location, separated by a middle dot.
                        remoteViews4.setTextViewText(R.id.horaire, slotText + (!i_2.p0(str) ? " · ".concat(str) : ""));
                        // Declined occurrences stay listed but are drawn at half opacity.
                        if (occurrence2.isDeclined()) {
                            remoteViews4.setFloat(R.id.ligne, "setAlpha", 0.5f);
                        }
                        // Row taps identify the event by its id and its original start, both in
                        // the URI and as extras merged into the row template intent.
                        Intent intentPutExtra2 = new Intent().setData(Uri.parse("agendamax://evenement/" + occurrence2.eventId + "/" + occurrence2.debutOrigine)).putExtra("agendamax.evenement", occurrence2.eventId).putExtra("agendamax.debut", occurrence2.debutOrigine);
                        D3.k_2.d(intentPutExtra2, "putExtra(...)");
                        remoteViews4.setOnClickFillInIntent(R.id.ligne, intentPutExtra2);
                        builder.addItem(itemId, remoteViews4);
                    }
                    i8 = i9;
                }
                remoteViews.setRemoteAdapter(R.id.lignes, builder.build());
                map.put(sizeF2, remoteViews);
            }
            // Each widget receives one RemoteViews holding every size variant, so the launcher can
            // switch layouts on resize without calling back here.
            appWidgetManager.updateAppWidget(i3, new RemoteViews(map));
        }
        // Next refresh: tomorrow's midnight or the next start or end of a timed event, whichever comes first.
        LocalDate localDatePlusDays2 = localDateNow.plusDays(1L);
        // Starts from the upcoming midnight, so the date header and today's filtering roll over
        // even when no timed events are left.
        long nextRefresh = localDatePlusDays2.atStartOfDay(zoneIdSystemDefault).toInstant().toEpochMilli();
        ArrayList timedOccurrences = new ArrayList();
        // All-day occurrences are skipped; they only change at day boundaries, which the midnight
        // candidate already covers.
        for (Object obj3 : occurrences) {
            if (!((Occurrence) obj3).allDay) {
                timedOccurrences.add(obj3);
            }
        }
        ArrayList arrayList7 = new ArrayList();
        Iterator it7 = timedOccurrences.iterator();
        while (it7.hasNext()) {
            Occurrence occurrence3 = (Occurrence) it7.next();
            Long[] lArr = new Long[2];
            lArr[0] = Long.valueOf(occurrence3.start);
            lArr[1] = Long.valueOf(occurrence3.end);
            q_2.a0(arrayList7, k_2.Q(lArr));
        }
        ArrayList arrayList8 = new ArrayList();
        Iterator it8 = arrayList7.iterator();
        while (it8.hasNext()) {
            Object next3 = it8.next();
            // Only instants strictly after now count. Example: at 14:00, an event from 15:00 to
            // 16:00 sets the alarm to 15:00, and at 15:00 the 16:00 end becomes the next
            // candidate.
            if (((Number) next3).longValue() > nowMillis) {
                arrayList8.add(next3);
            }
        }
        Iterator it9 = arrayList8.iterator();
        while (it9.hasNext()) {
            nextRefresh = Math.min(nextRefresh, ((Number) it9.next()).longValue());
        }
        // The alarm may fire up to one minute after nextRefresh, and it uses the same intent that
        // the cancel at the top matches.
        systemService.setWindow(1, nextRefresh, 60000L, PendingIntent.getBroadcast(ctx, 0, new Intent(ctx, (Class<?>) RecepteurInterne.class).setAction("fr.telletia.agendamax.WIDGET"), 201326592));
    }
}
