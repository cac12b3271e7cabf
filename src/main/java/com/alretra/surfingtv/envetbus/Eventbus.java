/*
 * An empty public class that declares no fields or methods.
 */
package com.alretra.surfingtv.envetbus;

public class Eventbus {
}
