package com.nonet.listener;

/**
 * 支付结果回调，由调用支付的游戏实现
 */
public interface PayResultCallback {
	/**
	 * 支付成功，发放道具
	 */
	void getAward();

	/**
	 * 支付失败
	 */
	void paymentFail();
}
