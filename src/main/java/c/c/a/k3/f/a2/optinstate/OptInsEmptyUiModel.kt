/*
 * A class with no state, used as the type of RegistrationRequestEmitter's emptyModel field.
 */
package c.c.a.k3.f.a2.optinstate

class OptInsEmptyUiModel
