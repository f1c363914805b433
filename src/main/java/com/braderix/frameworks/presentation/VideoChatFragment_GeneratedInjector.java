/*
 * Declares one method for injecting dependencies into a given VideoChatFragment.
 */
package com.braderix.frameworks.presentation;

public interface VideoChatFragment_GeneratedInjector {
  void injectVideoChatFragment(VideoChatFragment videoChatFragment);
}
