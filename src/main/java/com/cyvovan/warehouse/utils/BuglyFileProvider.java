/*
 * Adds no behaviour; it is a FileProvider under its own class name.
 */
package com.cyvovan.warehouse.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
