/*
 * Empty Moxy view contract that serves as the view bound for BasePresenter.
 */
package com.beldevia.cosmetics.presentation.global

import moxy.MvpView

interface BaseMvpView : MvpView
