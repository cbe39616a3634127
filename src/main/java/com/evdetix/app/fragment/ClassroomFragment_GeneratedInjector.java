/*
 * Single-method contract that accepts a ClassroomFragment to inject into it.
 */
package com.evdetix.app.fragment;

public interface ClassroomFragment_GeneratedInjector {
  void injectClassroomFragment(ClassroomFragment classroomFragment);
}
