/*
 * Declares three shared instances, header, body and footer, each created once when the class
 * loads.
 */
package app.sections;

import base.SectionBase;

public final class Sections extends SectionBase {

    public static final Sections header = new Sections();
    public static final Sections body = new Sections();
    public static final Sections footer = new Sections();
}
