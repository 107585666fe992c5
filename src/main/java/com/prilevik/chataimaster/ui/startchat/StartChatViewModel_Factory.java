/*
 * Builds StartChatViewModel from six use cases, each reached through its own Provider. The
 * constructor and create only store the providers. get resolves every provider on each call and
 * hands the results to newInstance, which calls the StartChatViewModel constructor, so each get
 * returns a new view model. newInstance can also be called directly with ready instances,
 * bypassing the providers.
 */
package com.prilevik.chataimaster.ui.startchat;

import com.prilevik.chataimaster.domain.use_case.app.IsThereUpdateUseCase;
import com.prilevik.chataimaster.domain.use_case.language.GetCurrentLanguageCodeUseCase;
import com.prilevik.chataimaster.domain.use_case.upgrade.IsFirstTimeUseCase;
import com.prilevik.chataimaster.domain.use_case.upgrade.IsProVersionUseCase;
import com.prilevik.chataimaster.domain.use_case.upgrade.SetFirstTimeUseCase;
import com.prilevik.chataimaster.domain.use_case.upgrade.SetProVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChatViewModel_Factory implements Factory<StartChatViewModel> {
  /**
   * Providers are held instead of instances so that dependencies are resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<IsProVersionUseCase> isProVersionUseCaseProvider;

  private final Provider<SetProVersionUseCase> setProVersionUseCaseProvider;

  private final Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider;

  private final Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider;

  private final Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider;

  private final Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider;

  /**
   * Only stores the six providers and resolves nothing yet; the parameter order matches the fields
   * and newInstance.
   */
  public StartChatViewModel_Factory(Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider,
      Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider,
      Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider,
      Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider) {
    this.isProVersionUseCaseProvider = isProVersionUseCaseProvider;
    this.setProVersionUseCaseProvider = setProVersionUseCaseProvider;
    this.isFirstTimeUseCaseProvider = isFirstTimeUseCaseProvider;
    this.setFirstTimeUseCaseProvider = setFirstTimeUseCaseProvider;
    this.isThereUpdateUseCaseProvider = isThereUpdateUseCaseProvider;
    this.getCurrentLanguageCodeUseCaseProvider = getCurrentLanguageCodeUseCaseProvider;
  }

  @Override
  public StartChatViewModel get() {
    // Every call fetches all six dependencies afresh, in declaration order, and builds a new view
    // model; if any provider throws, the exception propagates and no view model is returned.
    return newInstance(isProVersionUseCaseProvider.get(), setProVersionUseCaseProvider.get(), isFirstTimeUseCaseProvider.get(), setFirstTimeUseCaseProvider.get(), isThereUpdateUseCaseProvider.get(), getCurrentLanguageCodeUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers obtain the factory
   * without using new.
   */
  public static StartChatViewModel_Factory create(
      Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider,
      Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider,
      Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider,
      Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider) {
    return new StartChatViewModel_Factory(isProVersionUseCaseProvider, setProVersionUseCaseProvider, isFirstTimeUseCaseProvider, setFirstTimeUseCaseProvider, isThereUpdateUseCaseProvider, getCurrentLanguageCodeUseCaseProvider);
  }

  /**
   * The parameter order mirrors the StartChatViewModel constructor, and each use case is passed
   * through unchanged.
   */
  public static StartChatViewModel newInstance(IsProVersionUseCase isProVersionUseCase,
      SetProVersionUseCase setProVersionUseCase, IsFirstTimeUseCase isFirstTimeUseCase,
      SetFirstTimeUseCase setFirstTimeUseCase, IsThereUpdateUseCase isThereUpdateUseCase,
      GetCurrentLanguageCodeUseCase getCurrentLanguageCodeUseCase) {
    return new StartChatViewModel(isProVersionUseCase, setProVersionUseCase, isFirstTimeUseCase, setFirstTimeUseCase, isThereUpdateUseCase, getCurrentLanguageCodeUseCase);
  }
}
