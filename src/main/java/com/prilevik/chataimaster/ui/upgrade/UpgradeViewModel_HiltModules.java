package com.prilevik.chataimaster.ui.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.prilevik.chataimaster.ui.upgrade.UpgradeViewModel")
    public abstract ViewModel binds(UpgradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilevik.chataimaster.ui.upgrade.UpgradeViewModel";
    }
  }
}
