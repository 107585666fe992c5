package com.prilevik.chataimaster.ui.startchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created on the first create() call through the holder class; it is safe
    // to share because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(StartChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
