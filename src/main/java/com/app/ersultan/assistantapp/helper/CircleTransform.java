/*
 * Declares an empty helper class with no fields or methods.
 */
package com.app.ersultan.assistantapp.helper;

public class CircleTransform {
}
