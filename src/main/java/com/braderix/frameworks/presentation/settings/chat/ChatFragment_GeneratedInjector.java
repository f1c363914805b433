package com.braderix.frameworks.presentation.settings.chat;

/**
 * Injects fields into a ChatFragment that already exists; this never constructs one.
 */
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
