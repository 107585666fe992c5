package com.prilevik.chataimaster.ui.upgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created on first use by the holder class; the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if provide() returns null instead of adding null to the set.
    return Preconditions.checkNotNullFromProvides(UpgradeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
