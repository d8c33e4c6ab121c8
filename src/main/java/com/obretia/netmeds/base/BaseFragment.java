/*
 * Empty Fragment subclass that BaseViewModelFragment extends; it adds no behavior.
 */
package com.obretia.netmeds.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
