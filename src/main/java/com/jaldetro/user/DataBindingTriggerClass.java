package com.jaldetro.user;

/**
 * This class is intentionally blank.
 * By having it, when you compile your project the DataBinding library
 *  will generate some more classes to simplify its work.
 *
 * (Like a Data Binder Mapper and couple of Binders.)
 */
public class DataBindingTriggerClass {
}
