package fr.telletia.agendamax.widget;

// Grand widget d'agenda (4 × 4) : se redessine comme le petit.
public final class WidgetGrand extends WidgetPetit {
}
