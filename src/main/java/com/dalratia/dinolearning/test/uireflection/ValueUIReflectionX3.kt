/*
 * Caches three nullable values and, while holding the inherited lock, launches main-dispatcher
 * coroutines that pass each non-null new value to its UI callback. Values equal to the cached ones
 * are skipped.
 */
package com.dalratia.dinolearning.test.uireflection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValueUIReflectionX3<T1,T2,T3>: BaseUIReflection(){

    @PublishedApi
    internal var v1: T1? = null
    @PublishedApi
    internal var v2: T2? = null
    @PublishedApi
    internal var v3: T3? = null

    // The first call pushes all values to the UI; later calls only push the values that changed.
    inline fun reflectUI(v1: T1?, v2: T2?, v3: T3?, crossinline updateUI1: (T1)->Unit, crossinline updateUI2: (T2)->Unit, crossinline updateUI3: (T3)->Unit) {
        // The lock covers both the flag check and the cache writes, so concurrent callers cannot
        // interleave them. The callbacks still run later on the main thread.
        lock.lock()
        if(notReflected){
            CoroutineScope(Dispatchers.Main).launch{
                if(v1!=null) updateUI1.invoke(v1)
                if(v2!=null) updateUI2.invoke(v2)
                if(v3!=null) updateUI3.invoke(v3)
            }
            notReflected=false
            this@ValueUIReflectionX3.v1=v1
            this@ValueUIReflectionX3.v2=v2
            this@ValueUIReflectionX3.v3=v3
        }else{
            // The check compares with equals. If v1 goes from 5 to null, the cache becomes null
            // but no callback runs, so the UI keeps showing 5.
            if(this@ValueUIReflectionX3.v1!= v1){
                CoroutineScope(Dispatchers.Main).launch{
                    if(v1!=null) updateUI1.invoke(v1)
                }
                this@ValueUIReflectionX3.v1= v1
            }
            if(this@ValueUIReflectionX3.v2!= v2){
                CoroutineScope(Dispatchers.Main).launch{
                    if(v2!=null) updateUI2.invoke(v2)
                }
                this@ValueUIReflectionX3.v2= v2
            }
            if(this@ValueUIReflectionX3.v3!=v3){
                CoroutineScope(Dispatchers.Main).launch{
                    if(v3!=null) updateUI3.invoke(v3)
                }
                this@ValueUIReflectionX3.v3=v3
            }
        }
        lock.unlock()
    }
}
