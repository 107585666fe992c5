/*
 * Registers UpgradeViewModel with Hilt in two parts: BindsModule puts the instance into a
 * ViewModel map under its qualified class name in the ViewModel component, and KeyModule adds that
 * same name to the key set in the activity-retained component.
 */
package com.prilevik.chataimaster.ui.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must match the string in KeyModule.provide exactly, so the key-set entry and the
     * map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.prilevik.chataimaster.ui.upgrade.UpgradeViewModel")
    public abstract ViewModel binds(UpgradeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.prilevik.chataimaster.ui.upgrade.UpgradeViewModel";
    }
  }
}
