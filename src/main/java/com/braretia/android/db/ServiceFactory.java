/*
 * Hands out one shared EcDataBase, created on the first getDbService call and reused afterwards.
 */
package com.braretia.android.db;

public class ServiceFactory {

	private static EcDataBase ecDataBase;
	private ServiceFactory(){
	}
	/**
	 * 获取数据库服务
	 */
	public static EcDataBase getDbService() {
		if (ecDataBase == null) {
			ecDataBase = new EcDataBase();
		}
		return ecDataBase;
	}
}
