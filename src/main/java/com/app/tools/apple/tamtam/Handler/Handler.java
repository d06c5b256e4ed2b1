/*
 * Declares an empty class with no fields or methods.
 */
package com.app.tools.apple.tamtam.Handler;

public class Handler {
}
