package com.rensano.savebirdwebapp;

/**
 * This class does nothing but tell data-binding annotation processor to generate
 * Binding classes even if the app itself does not use data binding. By creating binding
 * classes, we also enable Bindable annotation processor which will create the
 * androidx.databinding.library.baseAdapters.BR class necessary for two-way binding support.
 * @hide
 */
public class DataBindingTriggerClass {
}
