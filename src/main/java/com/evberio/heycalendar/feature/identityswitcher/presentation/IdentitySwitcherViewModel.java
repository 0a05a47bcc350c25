/*
 * View model whose state starts as an empty identity list with null and false. As soon as it is
 * constructed, it hands the IdentitySwitcherViewModel$1 block, built with this, to B.w together
 * with n_2.n(this).
 */
package com.evberio.heycalendar.feature.identityswitcher.presentation;

import androidx.lifecycle.n_2;

import app.identity2.UiIdentitySwitcherState;
import com.evberio.heycalendar.feature.identityswitcher.data.IdentitySwitcherRepository;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

public final class IdentitySwitcherViewModel extends BaseStateViewModel<UiIdentitySwitcherState> {
    public final IdentitySwitcherRepository repository;

    public IdentitySwitcherViewModel(IdentitySwitcherRepository repository) {
        super(new UiIdentitySwitcherState(CollectionsKt.emptyList(), null, false));
        this.repository = repository;
        // repository is assigned first, so the block finds it set even if it runs at once.
        B.w(n_2.n(this), null, null, new IdentitySwitcherViewModel$1(this, null), 3);
    }
}
