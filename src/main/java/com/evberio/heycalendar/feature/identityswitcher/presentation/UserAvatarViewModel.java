/*
 * View model that starts from UiUserAvatarState(false, null, null). Once repository is assigned,
 * it hands the UserAvatarViewModel$1 block to B.w with n_2.n(this), in the same way as
 * IdentitySwitcherViewModel.
 */
package com.evberio.heycalendar.feature.identityswitcher.presentation;

import androidx.lifecycle.n_2;

import app.identity2.UiUserAvatarState;
import com.evberio.heycalendar.feature.identityswitcher.data.IdentitySwitcherRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

public final class UserAvatarViewModel extends BaseStateViewModel<UiUserAvatarState> {
    public final IdentitySwitcherRepository repository;

    public UserAvatarViewModel(IdentitySwitcherRepository repository) {
        super(new UiUserAvatarState(false, null, null));
        this.repository = repository;
        B.w(n_2.n(this), null, null, new UserAvatarViewModel$1(this, null), 3);
    }
}
