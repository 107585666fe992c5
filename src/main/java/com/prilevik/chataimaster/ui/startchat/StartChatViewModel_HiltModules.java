package com.prilevik.chataimaster.ui.startchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StartChatViewModel_HiltModules {
  private StartChatViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.prilevik.chataimaster.ui.startchat.StartChatViewModel")
    public abstract ViewModel binds(StartChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilevik.chataimaster.ui.startchat.StartChatViewModel";
    }
  }
}
