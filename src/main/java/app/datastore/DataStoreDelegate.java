package app.datastore;

import A.n_2;

import app.media.PrefsHolder;

import F5.o_2;

import android.content.Context;

import j5.C_2;

import java.util.List;

import y1.L;

/**
 * Property delegate that lazily creates a single preferences DataStore and caches it.
 */
public final class DataStoreDelegate {
    
    /**
     * Name of the preferences file
     */
    public final String name;
    
    /**
     * A function that produces a list of data migrations.
     *
     * Gets the applicationContext as a parameter, so the migrations can access
     * the context if needed.
     */
    public final Y4.c_2 produceMigrations;
    
    /**
     * The scope of the dataStore
     */
    public final C_2 scope;
    
    /**
     * Lock guarding creation of the singleton instance.
     */
    public final Object lock;
    
    /**
     * The singleton reference to the dataStore
     */
    public volatile PrefsHolder instance;
    
    public DataStoreDelegate(
        String name,
        Y4.c_2 produceMigrations,
        C_2 scope
    ) {
        this.name = name;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }
    
    /**
     * Get the preferences DataStore singleton.
     * If the instance has not been initialized, it creates a new one.
     * @param thisRef The receiver (a Context)
     * @param property The property metadata
     * @return the DataStore singleton instance
     */
    public final PrefsHolder getValue(Object thisRef, f5.e_2 property) {
      Context thisRef2 = (Context) thisRef;
      Z4.j_2.f("thisRef", thisRef2);
      Z4.j_2.f("property", property);
        
        PrefsHolder currentInstance = instance;
        if (currentInstance != null) {
            return currentInstance;
        }

        synchronized (lock) {
            if (instance == null) {
                Context applicationContext = thisRef2.getApplicationContext();
                Z4.j_2.e("applicationContext", applicationContext);

                List migrations = (List) produceMigrations.c(applicationContext);
                C_2 scope = this.scope;
                StateBinding produceFile = new StateBinding(applicationContext, 0, this);
                Z4.j_2.f("migrations", migrations);
                Z4.j_2.f("scope", scope);

                A1.f_2 storage =
                    new A1.f_2(
                        o_2.a,
                        new n_2(produceFile, 2));

                z1.a_2 handler = new z1.a_2();

                PrefsHolder preferences = new PrefsHolder(4,
                    new L(
                        storage,
                        A5.n_2.K(new y1.d_2(migrations, null)),
                        handler,
                        scope));
                instance = new PrefsHolder(4, preferences);
            }
            currentInstance = instance;
            Z4.j_2.c(currentInstance);
            return currentInstance;
        }
    }
}
