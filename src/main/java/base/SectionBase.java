package base;

/**
 * The base of what identifying the customer to the widget comes to (app.sections.Sections: identified,
 * not identified, failed).
 */
public abstract class SectionBase {
}
