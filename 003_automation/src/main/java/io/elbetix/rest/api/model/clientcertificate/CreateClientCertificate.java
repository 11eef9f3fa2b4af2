/*
 * Immutable record of a certificate's name, validity dates and certificate text.
 */
package io.elbetix.rest.api.model.clientcertificate;

import java.util.Date;

public record CreateClientCertificate(String name, Date startsAt, Date endsAt, String certificate) {}
