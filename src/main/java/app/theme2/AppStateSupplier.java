/*
 * Supplies one value per id each time invoke is called. Ids 0 to 2 throw IllegalStateException
 * naming alphas, dimensions or typography; AppTheme uses id 0 as the default for LocalAppAlphas.
 * Ids 3 to 12 build a new z_2 from a stage name, its singleton and an empty annotation array, ids
 * 13 to 16 return fixed b fields, and any other id, negative ones included, returns t7.f_2.b.
 */
package app.theme2;

import java.lang.annotation.Annotation;

import app.config.Beta1Stage;
import app.config.Beta2Stage;
import app.config.Beta3Stage;
import app.config.Beta4Stage;
import app.config.Beta5Stage;
import app.config.Beta6Stage;
import app.config.Beta7Stage;
import app.config.Beta8Stage;
import app.config.ProductionStage;
import app.config.StagingStage;

import N6.a_2;

import s7.z_2;

import t7.C_2;
import t7.s_2;
import t7.v_2;

/**
 * Shared supplier whose id selects the value it produces or the failure it raises.
 */
public final class AppStateSupplier implements a_2 {
  public final int id;

  /**
   * Any int is accepted; an id outside 0 to 16 falls to the default branch rather than failing.
   */
  public AppStateSupplier(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        throw new IllegalStateException("Alphas not initialized");
      case 1:
        throw new IllegalStateException("Dimensions not initialized");
      case 2:
        throw new IllegalStateException("Typography not initialized");
      case 3:
        // Each call creates a new z_2 and a new empty array, so repeated calls never return the
        // same object.
        return new z_2("Beta1", Beta1Stage.INSTANCE, new Annotation[0]);
      case 4:
        return new z_2("Beta2", Beta2Stage.INSTANCE, new Annotation[0]);
      case 5:
        return new z_2("Beta3", Beta3Stage.INSTANCE, new Annotation[0]);
      case 6:
        return new z_2("Beta4", Beta4Stage.INSTANCE, new Annotation[0]);
      case 7:
        return new z_2("Beta5", Beta5Stage.INSTANCE, new Annotation[0]);
      case 8:
        return new z_2("Beta6", Beta6Stage.INSTANCE, new Annotation[0]);
      case 9:
        return new z_2("Beta7", Beta7Stage.INSTANCE, new Annotation[0]);
      case 10:
        return new z_2("Beta8", Beta8Stage.INSTANCE, new Annotation[0]);
      case 11:
        return new z_2("Production", ProductionStage.INSTANCE, new Annotation[0]);
      case 12:
        return new z_2("Staging", StagingStage.INSTANCE, new Annotation[0]);
      case 13:
        return C_2.b;
      case 14:
        return v_2.b;
      case 15:
        return s_2.b;
      case 16:
        // The package name is spelled out because the simple name z_2 already refers to the s7
        // class used above.
        return t7.z_2.b;
      default:
        return t7.f_2.b;
    }
  }
}
