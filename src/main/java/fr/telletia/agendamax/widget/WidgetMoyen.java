package fr.telletia.agendamax.widget;

// Widget d'agenda moyen (4 × 2) : se redessine comme le petit.
public final class WidgetMoyen extends WidgetPetit {
}
