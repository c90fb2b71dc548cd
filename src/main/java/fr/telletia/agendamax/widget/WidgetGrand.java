package fr.telletia.agendamax.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import widgets.refresh.WidgetRefresher;

// Grand widget d'agenda (4 × 4) : se redessine à chaque mise à jour et à chaque changement de taille.
public final class WidgetGrand extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager manager, int[] ids) {
        WidgetRefresher.refreshWidgets(ctx);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager manager, int id, Bundle options) {
        WidgetRefresher.refreshWidgets(ctx);
    }
}
