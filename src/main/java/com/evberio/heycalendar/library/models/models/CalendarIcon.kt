/*
 * Lists the icons a calendar can show, starting with Default.
 */
package com.evberio.heycalendar.library.models.models

/**
 * Unlike CalendarColor, these constants have no code string, so only name() or ordinal can
 * identify one. Renaming or reordering constants changes those values.
 */
enum class CalendarIcon {

    Default,

    Art,

    Baseball,

    Basketball,

    Bed,

    Bicycle,

    Brain,

    Breathe,

    Camera,

    Cat,

    Church,

    Clean,

    Cook,

    Dog,

    Drink,

    Football,

    Fruit,

    Game,

    Garden,

    Guitar,

    Heart,

    Heat,

    Hydrate,

    Ice,

    Lotus,

    Meditate,

    Money,

    Music,

    Piano,

    Pill,

    Plant,

    Read,

    Run,

    Smoke,

    Soccer,

    Star,

    Study,

    Swim,

    Tea,

    Toothbrush,

    Tree,

    Tv,

    Vegetable,

    Walk,

    Water,

    Weights,

    Write,

    Yoga;

}
