package app.util4;

import blocks.ModuleBlock;
import builders.Builders;
import modules.ModuleBuilder;

public abstract class Defaults {

    /**
     * Built once when the class initializes, and shared by every reader of this field.
     */
    public static final ModuleBuilder value = Builders.create(new ModuleBlock(21));
}
