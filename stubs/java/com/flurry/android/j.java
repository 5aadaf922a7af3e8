/*
 * Stand-in for Flurry's task that ends a takeover once its link has been handed on (an ad
 * service, not rebuilt here).
 */
package com.flurry.android;

final class j implements Runnable {

	private final h owner;
	private final cf view;

	j(h owner, cf view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void run() {
		view.stopLoading();
		owner.u.finish();
	}
}
