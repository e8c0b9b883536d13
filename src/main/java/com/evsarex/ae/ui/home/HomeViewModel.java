package com.evsarex.ae.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The home screen's view model; HomeFragment asks the ViewModelProvider for it and keeps no data
 * in it.
 */
public class HomeViewModel extends ViewModel {
}
