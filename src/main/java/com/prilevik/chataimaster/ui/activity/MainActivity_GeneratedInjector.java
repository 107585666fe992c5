package com.prilevik.chataimaster.ui.activity;

public interface MainActivity_GeneratedInjector {
  /**
   * The component sets MainActivity's injected fields through this method.
   */
  void injectMainActivity(MainActivity mainActivity);
}
