/*
 * Supplies ViewModelProvider.NewInstanceFactory, which builds view models through their
 * no-argument constructor; the fragment uses it if its own factory producer is null.
 */
package com.velbedor.cloud.based.protection.ui.air;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultFactoryProducer INSTANCE = new DefaultFactoryProducer();

    public DefaultFactoryProducer() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Each invoke makes a new factory.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
