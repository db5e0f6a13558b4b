/*
 * Does elliptic-curve point arithmetic in Jacobian form, so additions and doublings need no
 * modular inverse. toJacobian lifts an affine ECPoint with Z = 1. doublePoint and addPoints then
 * combine points, and addPoints falls back to doublePoint when both inputs are the same point.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECPoint;

/**
 * A curve point in Jacobian coordinates (X, Y, Z) for affine (X/Z², Y/Z³), with the add and double
 * steps of Tink's EllipticCurvesUtil, which keeps them package-private. Z of 0 is the point at
 * infinity; adding or doubling never reduces to affine, so callers do that at the end.
 */
public final class JacobianPoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;

    public JacobianPoint(BigInteger x, BigInteger y, BigInteger z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static JacobianPoint toJacobian(ECPoint point, BigInteger modulus) {
        // Infinity is encoded as (1, 1, 0); only Z matters to the checks below.
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return new JacobianPoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        return new JacobianPoint(point.getAffineX().mod(modulus), point.getAffineY().mod(modulus), BigInteger.ONE);
    }

    public static JacobianPoint doublePoint(JacobianPoint p, BigInteger a, BigInteger modulus) {
        // A Y of 0 means a vertical tangent, so twice the point is infinity.
        if (p.y.signum() == 0 || p.z.signum() == 0) {
            return new JacobianPoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger ySquared = p.y.multiply(p.y).mod(modulus);
        BigInteger s = BigInteger.valueOf(4).multiply(p.x).multiply(ySquared).mod(modulus);
        BigInteger zSquared = p.z.multiply(p.z).mod(modulus);
        // M = 3X² + aZ⁴, with S = 4XY² above; the result is X3 = M² − 2S, Y3 = M(S − X3) − 8Y⁴, Z3
        // = 2YZ.
        BigInteger m = BigInteger.valueOf(3).multiply(p.x).multiply(p.x).add(a.multiply(zSquared).multiply(zSquared)).mod(modulus);
        BigInteger x3 = m.multiply(m).subtract(s.shiftLeft(1)).mod(modulus);
        BigInteger y3 = m.multiply(s.subtract(x3)).subtract(BigInteger.valueOf(8).multiply(ySquared).multiply(ySquared)).mod(modulus);
        BigInteger z3 = p.y.shiftLeft(1).multiply(p.z).mod(modulus);
        return new JacobianPoint(x3, y3, z3);
    }

    public static JacobianPoint addPoints(JacobianPoint p, JacobianPoint q, BigInteger a, BigInteger modulus) {
        // Infinity is the identity, so the other operand is returned as the same object.
        if (p.z.signum() == 0) {
            return q;
        }
        if (q.z.signum() == 0) {
            return p;
        }
        BigInteger pz2 = p.z.multiply(p.z).mod(modulus);
        BigInteger qz2 = q.z.multiply(q.z).mod(modulus);
        BigInteger u1 = p.x.multiply(qz2).mod(modulus);
        BigInteger u2 = q.x.multiply(pz2).mod(modulus);
        BigInteger s1 = p.y.multiply(q.z).multiply(qz2).mod(modulus);
        BigInteger s2 = q.y.multiply(p.z).multiply(pz2).mod(modulus);
        // Equal U means equal affine X. Equal S means it is the same point, so it is doubled;
        // unequal S means it is the point's negative, and the sum is infinity.
        if (u1.equals(u2)) {
            return s1.equals(s2) ? doublePoint(p, a, modulus) : new JacobianPoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger h = u2.subtract(u1).mod(modulus);
        BigInteger r = s2.subtract(s1).mod(modulus);
        BigInteger h2 = h.multiply(h).mod(modulus);
        BigInteger h3 = h2.multiply(h).mod(modulus);
        BigInteger u1h2 = u1.multiply(h2).mod(modulus);
        // X3 = R² − H³ − 2U1H². BigInteger.mod keeps each result in [0, modulus), even after
        // subtraction.
        BigInteger x3 = r.multiply(r).subtract(h3).subtract(u1h2.shiftLeft(1)).mod(modulus);
        BigInteger y3 = r.multiply(u1h2.subtract(x3)).subtract(s1.multiply(h3)).mod(modulus);
        BigInteger z3 = h.multiply(p.z).multiply(q.z).mod(modulus);
        return new JacobianPoint(x3, y3, z3);
    }
}
