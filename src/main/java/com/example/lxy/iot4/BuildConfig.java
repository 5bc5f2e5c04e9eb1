package com.example.lxy.iot4;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static transient volatile IncrementalChange $change;



    public static final String APPLICATION_ID = "com.example.lxy.iot4";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
    // Fields from build type: debug
    public static final boolean DEBUG = Boolean.parseBoolean("true");

    public BuildConfig() {
        //constructor bootstrap
        initNoArgs();
    }

    BuildConfig(Object[] args, InstantReloadException $ir) {
        //constructor bootstrap
        initWithArgs(args, $ir);
    }

    // Lets Instant Run call the superclass methods of this class by name
    public static Object access$super(BuildConfig config, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = config.super$toString();
                    break;
                case -1600833221:
                    config.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    config.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    config.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    config.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    config.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = config.super$getClass();
                    break;
                case 244142972:
                    config.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = config.super$hashCode();
                    break;
                case 1814730534:
                    result = config.super$equals(args[0]);
                    break;
                case 2025021518:
                    result = config.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/example/lxy/iot4/BuildConfig"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    private void initNoArgs(){
        IncrementalChange change = $change;
        if(change!= null){
            Object[] args=new Object[1];
            args[0]=args;
            initWithArgs((Object[])change.access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",args),null);
        }
        if(change!= null){
            change.access$dispatch("init$body.(Lcom/example/lxy/iot4/BuildConfig;)V",new Object[]{this});
        }
    }
    private void initWithArgs(Object[] args, InstantReloadException $ir){
        switch(((String)args[0]).hashCode()){
            case -1968665286:
                break;
            case -360394301:
                initNoArgs();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", args[0], ((String)args[0]).hashCode(), "com/example/lxy/iot4/BuildConfig"));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
