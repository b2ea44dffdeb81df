/*
 * Declares an empty public class; the annotation silences unused-code warnings for it.
 */
package esw.raoatech.learnerkia;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
