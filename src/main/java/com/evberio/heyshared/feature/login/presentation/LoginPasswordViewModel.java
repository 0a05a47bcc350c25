/*
 * Backs the email-and-password login step. postCredentials wraps the typed address and password in
 * AuthCredentials and sends them through the base class's apiRequestRawResponse with three
 * callback objects. isEmailRegistered scans the users of every identity held by the repository
 * session's helper. loginLazy builds its Moshi instance on first use, and loginState starts empty
 * for observers.
 */
package com.evberio.heyshared.feature.login.presentation;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository;
import com.evberio.heycalendar.helpers.IdentitySession;
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel;
import com.evberio.heyshared.library.models.auth.AuthCredentials;
import com.evberio.heyshared.library.models.auth.Identity;
import com.evberio.heyshared.library.models.auth.User;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LoginPasswordViewModel extends LoginBaseViewModel {
    public final Lazy<Moshi> loginLazy;
    public final MutableLiveData loginState;
    public final CalendarLoginRepository repository;

    public LoginPasswordViewModel(CalendarLoginRepository calendarLoginRepository) {
        super(calendarLoginRepository);
        this.repository = calendarLoginRepository;
        // In SYNCHRONIZED mode, concurrent first reads build the value only once, and every caller
        // sees the same instance.
        this.loginLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MoshiInjectLambda(this, null, null));
        this.loginState = new MutableLiveData();
    }

    public final boolean isEmailRegistered(Editable editable) {
        // Users of all identities are flattened into one list, so a single pass can compare every
        // stored address.
        ArrayList<Identity> identities = (ArrayList<Identity>) ((IdentitySession) this.repository.session).authHelper.getIdentities();
        ArrayList arrayList = new ArrayList();
        for (Identity identity : identities) {
            CollectionsKt.addAll(arrayList, (Iterable) identity.getUsers());
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // The comparison ignores case. A null field compares as null, and Kotlin's equals
                // treats two nulls as equal, so a null field matches only a user whose stored
                // address is also null.
                if (StringsKt.equals(((User) it.next()).getContact().getEmailAddress(), editable != null ? editable.toString() : null, true)) {
                    return false;
                }
            }
        }
        // The result is false as soon as any stored address matches. It is true when none matches,
        // which includes the case where no identity has any users.
        return true;
    }

    public final void postCredentials(String email, String password) {
        AuthCredentials authCredentials = new AuthCredentials(email, password);
        // Callbacks fill the first, third and fifth slots, and the second and fourth are null.
        apiRequestRawResponse(new LoginPasswordViewModel$postCredentials$1(this, authCredentials, null), null, new LoginPasswordViewModel$postCredentials$2(this, null), null, new LoginPasswordViewModel$postCredentials$3(this, null));
    }
}
