/*
 * Holds background image UI state, starting from a state built with false and no value.
 */
package com.evberio.heycalendar.feature.backgroundimages.presentation;

import androidx.lifecycle.n_2;

import com.evberio.heycalendar.feature.backgroundimages.data.BackgroundImageRepository;

import kotlinx.coroutines.B;
import kotlinx.coroutines.J_2;
import state.BaseStateViewModel;
import uistate.BackgroundImageState;

public final class BackgroundImageViewModel extends BaseStateViewModel {
    public final BackgroundImageRepository repository;

    public BackgroundImageViewModel(BackgroundImageRepository repository) {
        super(new BackgroundImageState(false, null));
        this.repository = repository;
        // The repository is assigned before this line, so work handed BackgroundImageViewModel$1
        // during construction can already read it.
        B.w(n_2.n(this), J_2.a, null, new BackgroundImageViewModel$1(this, null), 2);
    }
}
