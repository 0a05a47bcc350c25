package setistyle

/** The look of a Seti component, as IconLabelButton takes it; no member of it is read. */
interface SetiComponentStyle
