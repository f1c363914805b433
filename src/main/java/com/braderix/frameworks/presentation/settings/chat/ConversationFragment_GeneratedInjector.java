package com.braderix.frameworks.presentation.settings.chat;

/**
 * Injects fields into a ConversationFragment that already exists; this never constructs one.
 */
public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
