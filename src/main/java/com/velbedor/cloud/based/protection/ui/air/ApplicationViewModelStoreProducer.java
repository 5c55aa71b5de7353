/*
 * Exposes the view model store returned by VMStoreKt.getApplicationViewModelStore as a
 * zero-argument Kotlin function, so that ViewModelLazy in the fragment keeps its view model there.
 */
package com.velbedor.cloud.based.protection.ui.air;

import androidx.lifecycle.ViewModelStore;

import com.gzh.base.vmbase.VMStoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public static final ApplicationViewModelStoreProducer INSTANCE = new ApplicationViewModelStoreProducer();

    public ApplicationViewModelStoreProducer() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        return VMStoreKt.getApplicationViewModelStore();
    }
}
