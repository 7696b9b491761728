/*
 * Holds a read-only snapshot of an account request: the optional account, the requested scopes,
 * per-client extras, package name, client id and policy. The constructor fills in defaults for
 * missing inputs. It also merges the scopes of every ClientOptions value in extras into allScopes,
 * so callers can read the combined set without walking the map.
 */
package com.gardebex.free_diy.view;

import android.accounts.Account;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class AccountRequestOptions {
    
    @Nullable
    public final Account account;
    
    public final Set scopes;
    
    public final Map extras;
    
    public final String clientId;
    
    public final AccountPolicy clientPolicy;
    
    public final String packageName;
    
    public final Set allScopes;
    
    /**
     * The only field that can be changed after construction; the shown code never assigns it, so
     * it stays null until a caller sets it.
     */
    public Integer requestCode;
    
    public AccountRequestOptions(@Nullable Account account, @NonNull Set set, @NonNull ArrayMap arrayMap, @NonNull String packageName, @NonNull String clientId, @Nullable AccountPolicy accountPolicy) {
        Map map = arrayMap;
        this.account=account;
        // A null set becomes an empty set; a non-null set is wrapped read-only.
        this.scopes=set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.extras=(map==null? Collections.emptyMap(): map);
        this.packageName=packageName;
        this.clientId=clientId;
        // A null policy falls back to AccountPolicy.DEFAULT.
        clientPolicy=accountPolicy == null ? AccountPolicy.DEFAULT : accountPolicy;
        HashSet<Object> allScopeSet = new HashSet<>(scopes);
        // Each extras value is cast to ClientOptions, so a value of any other type fails here.
        // Example: scopes {a} and one extra with scopes {b} give allScopes {a, b}.
        for(ClientOptions clientOptions : (Collection<ClientOptions>) extras.values()) {
            allScopeSet.addAll(clientOptions.scopes);
        }
        allScopes=Collections.unmodifiableSet(allScopeSet);
    }
    
    /**
     * Plain mutable fields for gathering request inputs before the options are created.
     */
    public static final class Builder {
        
        @Nullable
        public Account account;
        
        public ArraySet scopes;
        public String name;
        public String packageName;
    }
}
