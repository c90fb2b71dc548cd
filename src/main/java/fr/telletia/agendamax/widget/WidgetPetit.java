package fr.telletia.agendamax.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import widgets.refresh.WidgetRefresher;

// Petit widget d'agenda (2 × 2) : se redessine à chaque mise à jour et à chaque changement de taille.
public class WidgetPetit extends AppWidgetProvider {

    @Override
    public void onUpdate(Context ctx, AppWidgetManager manager, int[] ids) {
        WidgetRefresher.refreshWidgets(ctx);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager manager, int id, Bundle options) {
        WidgetRefresher.refreshWidgets(ctx);
    }
}
