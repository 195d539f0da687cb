/*
 * Publishes two sets of public static constants for other code to read by name: int arrays holding
 * large numeric values, and single int values between 0 and 73. All of them are assigned exactly
 * once in the static initializer, which runs when the class is first initialized, and no method
 * here reads, copies or changes them afterwards. Each array lists its values in strictly ascending
 * order, so within an array the values near 16.8 million come before those near 2.13 billion.
 * Nothing in this class links a plain int to any particular array, so any pairing between them
 * lives in the code that reads them.
 */
package app.res;

/**
 * Being final, the class can't be extended, and with only static members it keeps no per-instance
 * state. Reading one of its fields triggers class initialization if it hasn't happened yet, and
 * the Java runtime runs that initialization once under a lock, so a thread that reads a field sees
 * the value the static block assigned rather than the default null or 0.
 */
public final class ResourceIds {
    // Attributes.
    public static final int IDS_a[];
    /**
     * The bracket after the name, as in int IDS_b[], declares the same type as int[] IDS_b. Final
     * fixes which array the field points to, not the array's contents, and every reader gets that
     * same array object, so writing into an element would change what all other readers see.
     */
    public static final int IDS_b[];
    public static final int IDS_c[];
    public static final int IDS_d[];
    public static final int IDS_e[];
    public static final int IDS_f[];
    public static final int IDS_g[];
    public static final int IDS_h[];
    public static final int IDS_i[];
    public static final int IDS_j[];
    public static final int IDS_k[];
    public static final int IDS_u[];
    public static final int IDS_v[];
    public static final int IDS_z[];
    public static final int IDS_A[];
    public static final int IDS_B[];
    public static final int IDS_C[];
    public static final int IDS_D[];
    public static final int IDS_E[];
    public static final int IDS_F[];
    public static final int IDS_G[];
    public static final int IDS_H[];
    public static final int IDS_I[];
    public static final int IDS_J[];
    public static final int IDS_h0[];
    public static final int IDS_i0[];
    public static final int IDS_j0[];
    public static final int IDS_k0[];
    public static final int IDS_m0[];
    public static final int IDS_n0[];
    public static final int IDS_c1[];
    public static final int IDS_d1[];
    public static final int IDS_e1[];
    public static final int IDS_h1[];
    public static final int IDS_l1[];
    public static final int IDS_K1[];
    public static final int IDS_N1[];
    public static final int IDS_O1[];
    public static final int IDS_P1[];
    public static final int IDS_Q1[];
    public static final int IDS_R1[];
    public static final int IDS_S1[];
    public static final int IDS_T1[];
    public static final int IDS_U1[];
    public static final int IDS_V1[];
    public static final int IDS_W1[];
    public static final int IDS_X1[];
    public static final int IDS_Y1[];
    public static final int IDS_Z1[];
    public static final int IDS_c2[];
    public static final int IDS_s2[];
    public static final int IDS_u2[];
    public static final int IDS_v2[];
    public static final int IDS_w2[];
    public static final int IDS_x2[];
    public static final int IDS_B2[];
    public static final int IDS_C2[];
    public static final int IDS_D2[];
    public static final int IDS_E2[];
    public static final int IDS_F2[];
    public static final int IDS_G2[];
    public static final int IDS_H2[];
    public static final int IDS_I2[];
    public static final int IDS_J2[];
    public static final int IDS_K2[];
    public static final int IDS_L2[];
    public static final int IDS_M2[];
    public static final int IDS_N2[];
    public static final int IDS_O2[];
    public static final int IDS_P2[];
    public static final int IDS_Q2[];
    public static final int IDS_R2[];
    public static final int IDS_S2[];
    public static final int IDS_T2[];
    public static final int IDS_b3[];
    public static final int IDS_w3[];
    public static final int IDS_B3[];
    public static final int IDS_L3[];
    public static final int IDS_W3[];
    public static final int IDS_X3[];
    public static final int IDS_i4[];
    public static final int IDS_j4[];
    public static final int IDS_k4[];
    public static final int IDS_n4[];
    public static final int IDS_q4[];
    public static final int IDS_r4[];
    public static final int IDS_v4[];
    public static final int IDS_z4[];
    public static final int IDS_A4[];
    public static final int IDS_G4[];
    public static final int IDS_H4[];
    public static final int IDS_I4[];
    public static final int IDS_J4[];
    public static final int IDS_K4[];
    public static final int IDS_L4[];
    public static final int IDS_M4[];
    public static final int IDS_N4[];
    public static final int IDS_O4[];
    public static final int IDS_P4[];
    public static final int IDS_Q4[];
    public static final int IDS_R4[];
    public static final int IDS_S4[];
    public static final int IDS_T4[];
    public static final int IDS_U4[];
    public static final int IDS_V4[];
    public static final int IDS_W4[];
    public static final int IDS_X4[];
    public static final int IDS_Y4[];
    public static final int IDS_a5[];
    public static final int IDS_b5[];
    public static final int IDS_c5[];
    public static final int IDS_e5[];
    public static final int IDS_f5[];
    public static final int IDS_h5[];
    public static final int IDS_i5[];
    public static final int IDS_j5[];
    public static final int IDS_u5[];
    public static final int IDS_v5[];
    public static final int IDS_B5[];
    public static final int IDS_C5[];
    public static final int IDS_D5[];
    public static final int IDS_O5[];
    public static final int IDS_P5[];
    public static final int IDS_Q5[];
    public static final int IDS_R5[];
    public static final int IDS_S5[];
    public static final int IDS_T5[];
    public static final int IDS_U5[];
    public static final int IDS_V5[];
    public static final int IDS_W5[];
    public static final int IDS_X5[];
    public static final int IDS_l6[];
    public static final int IDS_n6[];
    public static final int IDS_I7[];
    public static final int IDS_M7[];
    public static final int IDS_N7[];
    public static final int IDS_O7[];
    public static final int IDS_P7[];
    public static final int IDS_Q7[];
    public static final int IDS_R7[];
    public static final int IDS_S7[];
    public static final int IDS_T7[];
    public static final int IDS_U7[];

    /**
     * These ints are blank finals that get their values in the static block rather than at
     * declaration, so Java does not treat them as constant expressions: they cannot be used as
     * case labels in a switch, and code in other classes reads them from this class at run time.
     * If a value were moved into its declaration, callers compiled afterwards would embed the
     * number and would need rebuilding whenever it changed.
     */
    public static final int ID_A0;
    public static final int ID_A1;
    public static final int ID_A2;
    public static final int ID_A3;
    public static final int ID_A5;
    public static final int ID_A6;
    public static final int ID_A7;
    public static final int ID_B0;
    public static final int ID_B1;
    public static final int ID_B4;
    public static final int ID_B6;
    public static final int ID_B7;
    public static final int ID_C0;
    public static final int ID_C1;
    public static final int ID_C3;
    public static final int ID_C4;
    public static final int ID_C6;
    public static final int ID_C7;
    public static final int ID_D0;
    public static final int ID_D1;
    public static final int ID_D3;
    public static final int ID_D4;
    public static final int ID_D6;
    public static final int ID_D7;
    public static final int ID_E0;
    public static final int ID_E1;
    public static final int ID_E3;
    public static final int ID_E4;
    public static final int ID_E5;
    public static final int ID_E6;
    public static final int ID_E7;
    public static final int ID_F0;
    public static final int ID_F1;
    public static final int ID_F3;
    public static final int ID_F4;
    public static final int ID_F5;
    public static final int ID_F6;
    public static final int ID_F7;
    public static final int ID_G0;
    public static final int ID_G1;
    public static final int ID_G3;
    public static final int ID_G5;
    public static final int ID_G6;
    public static final int ID_G7;
    public static final int ID_H0;
    public static final int ID_H1;
    public static final int ID_H3;
    public static final int ID_H5;
    public static final int ID_H6;
    public static final int ID_H7;
    public static final int ID_I0;
    public static final int ID_I1;
    public static final int ID_I3;
    public static final int ID_I5;
    public static final int ID_I6;
    public static final int ID_J0;
    public static final int ID_J1;
    public static final int ID_J3;
    public static final int ID_J5;
    public static final int ID_J6;
    public static final int ID_J7;
    /**
     * The names with a single letter after ID_ form runs in letter order: ID_K through ID_Z hold 0
     * to 15, ID_l through ID_t hold 0 to 8, and ID_w, ID_x and ID_y hold 0, 1 and 2, so the same
     * small numbers recur across these runs.
     */
    public static final int ID_K;
    public static final int ID_K0;
    public static final int ID_K3;
    public static final int ID_K5;
    public static final int ID_K6;
    public static final int ID_K7;
    public static final int ID_L;
    public static final int ID_L0;
    public static final int ID_L1;
    public static final int ID_L5;
    public static final int ID_L6;
    public static final int ID_L7;
    public static final int ID_M;
    public static final int ID_M0;
    public static final int ID_M1;
    public static final int ID_M3;
    public static final int ID_M5;
    public static final int ID_M6;
    public static final int ID_N;
    public static final int ID_N0;
    public static final int ID_N3;
    public static final int ID_N5;
    public static final int ID_N6;
    public static final int ID_O;
    public static final int ID_O0;
    public static final int ID_O3;
    public static final int ID_O6;
    public static final int ID_P;
    public static final int ID_P0;
    public static final int ID_P3;
    public static final int ID_P6;
    public static final int ID_Q;
    public static final int ID_Q0;
    public static final int ID_Q3;
    public static final int ID_Q6;
    public static final int ID_R;
    public static final int ID_R0;
    public static final int ID_R3;
    public static final int ID_R6;
    public static final int ID_S;
    public static final int ID_S0;
    public static final int ID_S3;
    public static final int ID_S6;
    public static final int ID_T;
    public static final int ID_T0;
    public static final int ID_T3;
    public static final int ID_T6;
    public static final int ID_U;
    public static final int ID_U0;
    public static final int ID_U2;
    public static final int ID_U3;
    public static final int ID_U6;
    public static final int ID_V;
    public static final int ID_V0;
    public static final int ID_V2;
    public static final int ID_V3;
    public static final int ID_V6;
    public static final int ID_W;
    public static final int ID_W0;
    public static final int ID_W2;
    public static final int ID_W6;
    public static final int ID_X;
    public static final int ID_X0;
    public static final int ID_X2;
    public static final int ID_X6;
    public static final int ID_Y;
    public static final int ID_Y0;
    public static final int ID_Y2;
    public static final int ID_Y3;
    public static final int ID_Y5;
    public static final int ID_Y6;
    public static final int ID_Z;
    public static final int ID_Z0;
    public static final int ID_Z2;
    public static final int ID_Z3;
    public static final int ID_Z4;
    public static final int ID_Z5;
    public static final int ID_Z6;
    public static final int ID_a0;
    public static final int ID_a1;
    public static final int ID_a2;
    public static final int ID_a3;
    public static final int ID_a4;
    public static final int ID_a6;
    public static final int ID_a7;
    public static final int ID_b0;
    public static final int ID_b1;
    public static final int ID_b2;
    public static final int ID_b4;
    public static final int ID_b6;
    public static final int ID_b7;
    public static final int ID_c0;
    public static final int ID_c3;
    public static final int ID_c4;
    public static final int ID_c6;
    public static final int ID_c7;
    public static final int ID_d0;
    public static final int ID_d2;
    public static final int ID_d3;
    public static final int ID_d4;
    public static final int ID_d5;
    public static final int ID_d6;
    public static final int ID_d7;
    public static final int ID_e0;
    public static final int ID_e2;
    public static final int ID_e3;
    public static final int ID_e4;
    public static final int ID_e6;
    public static final int ID_e7;
    public static final int ID_f0;
    public static final int ID_f1;
    public static final int ID_f2;
    public static final int ID_f3;
    public static final int ID_f4;
    public static final int ID_f6;
    public static final int ID_f7;
    public static final int ID_g0;
    public static final int ID_g1;
    public static final int ID_g2;
    public static final int ID_g3;
    public static final int ID_g4;
    public static final int ID_g5;
    public static final int ID_g6;
    public static final int ID_g7;
    public static final int ID_h2;
    public static final int ID_h3;
    public static final int ID_h4;
    public static final int ID_h6;
    public static final int ID_h7;
    public static final int ID_i1;
    public static final int ID_i2;
    public static final int ID_i3;
    public static final int ID_i6;
    public static final int ID_i7;
    public static final int ID_j1;
    public static final int ID_j2;
    public static final int ID_j3;
    public static final int ID_j6;
    public static final int ID_j7;
    public static final int ID_k1;
    public static final int ID_k2;
    public static final int ID_k3;
    public static final int ID_k5;
    public static final int ID_k6;
    public static final int ID_k7;
    public static final int ID_l;
    public static final int ID_l0;
    public static final int ID_l2;
    public static final int ID_l3;
    public static final int ID_l4;
    public static final int ID_l5;
    public static final int ID_l7;
    public static final int ID_m;
    public static final int ID_m1;
    public static final int ID_m2;
    public static final int ID_m3;
    public static final int ID_m4;
    public static final int ID_m5;
    public static final int ID_m6;
    public static final int ID_m7;
    public static final int ID_n;
    public static final int ID_n1;
    public static final int ID_n2;
    public static final int ID_n3;
    public static final int ID_n5;
    public static final int ID_n7;
    public static final int ID_o;
    public static final int ID_o0;
    public static final int ID_o1;
    public static final int ID_o2;
    public static final int ID_o3;
    public static final int ID_o4;
    public static final int ID_o5;
    public static final int ID_o6;
    public static final int ID_o7;
    public static final int ID_p;
    public static final int ID_p0;
    public static final int ID_p1;
    public static final int ID_p2;
    public static final int ID_p3;
    public static final int ID_p4;
    public static final int ID_p5;
    public static final int ID_p6;
    public static final int ID_p7;
    public static final int ID_q;
    public static final int ID_q0;
    public static final int ID_q1;
    public static final int ID_q2;
    public static final int ID_q3;
    public static final int ID_q5;
    public static final int ID_q6;
    public static final int ID_q7;
    public static final int ID_r;
    public static final int ID_r0;
    public static final int ID_r1;
    public static final int ID_r2;
    public static final int ID_r3;
    public static final int ID_r5;
    public static final int ID_r6;
    public static final int ID_r7;
    public static final int ID_s;
    public static final int ID_s0;
    public static final int ID_s1;
    public static final int ID_s3;
    public static final int ID_s4;
    public static final int ID_s5;
    public static final int ID_s6;
    public static final int ID_s7;
    public static final int ID_t;
    public static final int ID_t0;
    public static final int ID_t1;
    public static final int ID_t2;
    public static final int ID_t3;
    public static final int ID_t4;
    public static final int ID_t5;
    public static final int ID_t6;
    public static final int ID_t7;
    public static final int ID_u0;
    public static final int ID_u1;
    public static final int ID_u3;
    public static final int ID_u4;
    public static final int ID_u6;
    public static final int ID_u7;
    public static final int ID_v0;
    public static final int ID_v1;
    public static final int ID_v3;
    public static final int ID_v6;
    public static final int ID_v7;
    public static final int ID_w;
    public static final int ID_w0;
    public static final int ID_w1;
    public static final int ID_w4;
    public static final int ID_w5;
    public static final int ID_w6;
    public static final int ID_w7;
    public static final int ID_x;
    public static final int ID_x0;
    public static final int ID_x1;
    public static final int ID_x3;
    public static final int ID_x4;
    public static final int ID_x5;
    public static final int ID_x6;
    public static final int ID_x7;
    public static final int ID_y;
    public static final int ID_y0;
    public static final int ID_y1;
    public static final int ID_y2;
    public static final int ID_y3;
    public static final int ID_y4;
    public static final int ID_y5;
    public static final int ID_y6;
    public static final int ID_y7;
    public static final int ID_z0;
    public static final int ID_z1;
    public static final int ID_z2;
    public static final int ID_z3;
    public static final int ID_z5;
    public static final int ID_z6;
    public static final int ID_z7;

    static {
        // IDS_a holds 29 entries, so valid positions run from 0 to 28. Its run 2130903394 through
        // 2130903399 and the values 2130903856, 2130904057, 2130904298 and 2130904470 also appear
        // in IDS_M7, but at other positions, because each array is ordered by value alone:
        // 2130903394 sits at position 3 here and at position 5 in IDS_M7.
        IDS_a = new int[]{2130903119, 2130903126, 2130903127, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
                2130903399, 2130903441, 2130903468, 2130903469, 2130903504, 2130903652, 2130903660, 2130903666,
                2130903667, 2130903672, 2130903692, 2130903718, 2130903856, 2130903999, 2130904057, 2130904076,
                2130904077, 2130904298, 2130904302, 2130904470, 2130904485};
        // A one-element array: only position 0 is valid, and position 1 throws
        // ArrayIndexOutOfBoundsException. Its single value 16842931 also opens IDS_U1, IDS_O2 and
        // IDS_S4, each of which starts with it because it is the smallest value in each.
        IDS_b = new int[]{16842931};
        IDS_c = new int[]{16843071};
        // An empty array: its length is 0, a loop over it runs no times, and reading any position
        // throws ArrayIndexOutOfBoundsException. IDS_z is built by its own new int[]{} expression,
        // so the two empty arrays are separate objects: IDS_d == IDS_z is false even though
        // Arrays.equals reports them equal.
        IDS_d = new int[]{};
        // Five of its six values, 2130903119, 2130903126, 2130903652, 2130904302 and 2130904485,
        // also appear in IDS_a, while 2130903295 does not. Because both arrays ascend, 2130903652
        // is at position 3 here but at position 13 in IDS_a.
        IDS_e = new int[]{2130903119, 2130903126, 2130903295, 2130903652, 2130904302, 2130904485};
        IDS_f = new int[]{2130903536, 2130903699};
        IDS_g = new int[]{16842994, 2130903195, 2130903198, 2130903844, 2130903845, 2130903989, 2130904163, 2130904185};
        // IDS_Q5 is assigned the same six values in the same order, but by a separate new
        // expression, so the two fields name different array objects: IDS_h == IDS_Q5 is false,
        // Arrays.equals(IDS_h, IDS_Q5) is true, and writing into one leaves the other unchanged.
        IDS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        IDS_i = new int[]{16842960, 16843161};
        // The value 16843161 sits at position 1 in IDS_i but at position 0 here and in the
        // one-element IDS_R5, so a value's position depends on which array is read, and a position
        // taken from one array does not carry over to another.
        IDS_j = new int[]{16843161, 16843849, 16843850, 16843851};
        IDS_k = new int[]{16842964, 16843919, 16844096, 2130903504, 2130903537, 2130903831, 2130903832, 2130903833,
                2130904288};
        IDS_u = new int[]{2130904279, 2130904280, 2130904284, 2130904285};
        IDS_v = new int[]{2130903822, 2130903823, 2130903824};
        IDS_z = new int[]{};
        IDS_A = new int[]{16843033, 2130904209, 2130904467, 2130904468};
        IDS_B = new int[]{16843074, 2130904461, 2130904462, 2130904463};
        IDS_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // 22 entries, positions 0 to 21. The run 2130903482 through 2130903490 skips 2130903486, a
        // value IDS_W1 does hold. Its tail values 2130903611, 2130903620, 2130904376 and
        // 2130904431 are the same four that close IDS_X5, where they sit at positions 12 to 15
        // rather than 16, 17, 20 and 21 as here.
        IDS_D = new int[]{16842804, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116, 2130903482, 2130903483,
                2130903484, 2130903485, 2130903487, 2130903488, 2130903489, 2130903490, 2130903508, 2130903575,
                2130903611, 2130903620, 2130903747, 2130903835, 2130904376, 2130904431};
        // After its two values near 16.8 million, the run from 2130903042 climbs by one per
        // position and then skips 2130903055, which IDS_H4 holds: 2130903042 is at position 2 and
        // 2130903054 at position 14, but 2130903056 is at position 15, not 16. Counting on
        // consecutive numbers to find an entry gives a position one too high past that point.
        IDS_E = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903080, 2130903084, 2130903085, 2130903086, 2130903087, 2130903110,
                2130903167, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903200, 2130903201,
                2130903239, 2130903250, 2130903308, 2130903309, 2130903310, 2130903312, 2130903313, 2130903314,
                2130903315, 2130903340, 2130903342, 2130903364, 2130903410, 2130903459, 2130903464, 2130903465,
                2130903471, 2130903476, 2130903495, 2130903496, 2130903500, 2130903501, 2130903503, 2130903666,
                2130903686, 2130903840, 2130903841, 2130903842, 2130903843, 2130903846, 2130903847, 2130903848,
                2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130904030, 2130904031,
                2130904032, 2130904056, 2130904058, 2130904093, 2130904096, 2130904097, 2130904098, 2130904125,
                2130904130, 2130904132, 2130904133, 2130904197, 2130904198, 2130904315, 2130904399, 2130904401,
                2130904402, 2130904403, 2130904405, 2130904406, 2130904407, 2130904408, 2130904419, 2130904420,
                2130904524, 2130904525, 2130904527, 2130904528, 2130904581, 2130904603, 2130904604, 2130904605,
                2130904606, 2130904607, 2130904608, 2130904609, 2130904610, 2130904611, 2130904612};
        // The run that starts at 2130903130 skips 2130903135, so 2130903134 sits at position 6 and
        // 2130903136 directly after it at position 7.
        IDS_F = new int[]{2130903108, 2130903120, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903136,
                2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144,
                2130903145, 2130903146, 2130903668, 2130903669, 2130903746, 2130903918, 2130903922, 2130904006,
                2130904008, 2130904578, 2130904579};
        IDS_G = new int[]{16843065, 2130903657, 2130903693, 2130903698, 2130903933, 2130904153, 2130904155, 2130904538,
                2130904541, 2130904548};
        IDS_H = new int[]{2130903082, 2130903128, 2130903504, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559,
                2130903560, 2130903561, 2130903661, 2130903928, 2130903998, 2130904021, 2130904023, 2130904024,
                2130904108};
        IDS_I = new int[]{16843072, 2130903376, 2130903712, 2130904139, 2130904147};
        // IDS_J holds 2130903864 to 2130903866 and 2130904021, 2130904023, 2130904024 and
        // 2130904028; IDS_G2 holds those same seven plus 2130904026, which IDS_J lacks, so IDS_G2
        // is not simply a slice of this array.
        IDS_J = new int[]{16843039, 16843040, 16843840, 2130903128, 2130903153, 2130903154, 2130903155, 2130903156,
                2130903157, 2130903159, 2130903160, 2130903161, 2130903162, 2130903635, 2130903864, 2130903865,
                2130903866, 2130904021, 2130904023, 2130904024, 2130904028, 2130904139, 2130904147, 2130904152};
        IDS_h0 = new int[]{2130903091};
        IDS_i0 = new int[]{2130904092, 2130904150};
        // Holds 2130903400, 2130903401, 2130903403, 2130903404 and 2130903406 but not 2130903402
        // or 2130903405, while IDS_u5 holds all seven from 2130903400 to 2130903406; the shared
        // values therefore sit at different positions, for example 2130903406 at position 12 here
        // and at position 6 in IDS_u5.
        IDS_j0 = new int[]{16843071, 16843072, 2130903211, 2130903212, 2130903213, 2130903215, 2130903216, 2130903217,
                2130903400, 2130903401, 2130903403, 2130903404, 2130903406};
        // Eleven consecutive values, so each entry equals 2130903221 plus its position: position 0
        // holds 2130903221, position 4 holds 2130903225 and position 10, the last, holds
        // 2130903231. Inserting a value anywhere but the end would shift every later position by
        // one.
        IDS_k0 = new int[]{2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228,
                2130903229, 2130903230, 2130903231};
        IDS_m0 = new int[]{16843016, 2130903236, 2130903237, 2130903238};
        IDS_n0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903242, 2130903243,
                2130903247, 2130903248, 2130903251, 2130903252, 2130903253, 2130903255, 2130903256, 2130903257,
                2130903258, 2130903259, 2130903260, 2130903261, 2130903266, 2130903267, 2130903268, 2130903270,
                2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903522,
                2130903658, 2130903673, 2130903678, 2130904112, 2130904139, 2130904147, 2130904159, 2130904421,
                2130904436};
        IDS_c1 = new int[]{2130903241, 2130903262, 2130903263, 2130903264, 2130904136, 2130904186, 2130904188};
        IDS_d1 = new int[]{2130903694, 2130903696, 2130903697};
        IDS_e1 = new int[]{2130903284, 2130903287};
        IDS_h1 = new int[]{2130903285, 2130903896, 2130904137};
        IDS_l1 = new int[]{2130903299, 2130903300, 2130903301, 2130903407, 2130903539, 2130903540, 2130903541, 2130903542,
                2130903543, 2130903544, 2130903545, 2130903546, 2130903554, 2130903628, 2130903921, 2130904119,
                2130904121, 2130904289, 2130904470, 2130904472, 2130904473, 2130904481, 2130904484, 2130904523};
        IDS_K1 = new int[]{2130903760, 2130903761};
        IDS_N1 = new int[]{16843173, 16843551, 16844359, 2130903092, 2130903742};
        IDS_O1 = new int[]{16843015, 2130903192, 2130903202, 2130903203};
        // IDS_P1, IDS_Q1, IDS_S1 and IDS_M2 each contain long stretches of the values from
        // 2130903762 to 2130903827 but differ in small gaps. Here the stretch is unbroken from
        // 2130903762 to 2130903807, then continues with 2130903809 through 2130903817, then
        // 2130903820 and 2130903827. IDS_Q1 has the same stretch but adds 2130903754 and
        // 2130903821, which this array lacks.
        IDS_P1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903097, 2130903100,
                2130903148, 2130903149, 2130903150, 2130903234, 2130903381, 2130903382, 2130903481, 2130903591,
                2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599,
                2130903600, 2130903601, 2130903602, 2130903603, 2130903605, 2130903606, 2130903607, 2130903608,
                2130903609, 2130903648, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767,
                2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775,
                2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783,
                2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791,
                2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799,
                2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807,
                2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816,
                2130903817, 2130903820, 2130903827, 2130903983, 2130903984, 2130904040, 2130904048, 2130904054,
                2130904087, 2130904088, 2130904089, 2130904551, 2130904553, 2130904555, 2130904586};
        IDS_Q1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903148, 2130903149, 2130903150,
                2130903234, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903378, 2130903381,
                2130903382, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597,
                2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903605, 2130903606,
                2130903607, 2130903608, 2130903609, 2130903648, 2130903754, 2130903762, 2130903763, 2130903764,
                2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772,
                2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780,
                2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788,
                2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796,
                2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804,
                2130903805, 2130903806, 2130903807, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813,
                2130903814, 2130903815, 2130903816, 2130903817, 2130903820, 2130903821, 2130903827};
        IDS_R1 = new int[]{2130903392, 2130904053};
        // Unlike IDS_P1, this array skips 2130903780 and 2130903803 inside that stretch, so
        // 2130903781 follows 2130903779 directly and 2130903804 follows 2130903802. It also holds
        // 16843189, 16843190, 2130903377 and 2130903458, none of which IDS_P1 has.
        IDS_S1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903097, 2130903100, 2130903148, 2130903149, 2130903150, 2130903234, 2130903377, 2130903381,
                2130903382, 2130903458, 2130903481, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595,
                2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
                2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903648, 2130903762, 2130903763,
                2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771,
                2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779,
                2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788,
                2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796,
                2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903804, 2130903805,
                2130903806, 2130903807, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814,
                2130903815, 2130903816, 2130903817, 2130903820, 2130903827, 2130903983, 2130903984, 2130904040,
                2130904048, 2130904054, 2130904089, 2130904277, 2130904553, 2130904555};
        IDS_T1 = new int[]{2130903741, 2130904287};
        IDS_U1 = new int[]{16842931, 2130903757, 2130903758, 2130903759, 2130903808, 2130903818, 2130903819};
        IDS_V1 = new int[]{2130903107, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903442,
                2130903443, 2130903444, 2130903930};
        IDS_W1 = new int[]{2130903105, 2130903106, 2130903147, 2130903307, 2130903486, 2130903633, 2130904196, 2130904442};
        // Its one value, 2130903504, appears in many other arrays here, among them IDS_a, IDS_k,
        // IDS_H, IDS_Y1, IDS_c2 and IDS_S4, each time at whatever position the ascending order
        // gives it.
        IDS_X1 = new int[]{2130903504};
        IDS_Y1 = new int[]{2130903298, 2130903504, 2130903547, 2130903548, 2130903658, 2130904159, 2130904165};
        IDS_Z1 = new int[]{2130903151, 2130903152};
        IDS_c2 = new int[]{16842766, 2130903128, 2130903129, 2130903166, 2130903504, 2130903522, 2130903562, 2130903563,
                2130903658, 2130903671, 2130903920, 2130904074, 2130904112, 2130904139, 2130904147, 2130904159,
                2130904572};
        // IDS_s2 holds only 2130903151, the first of IDS_Z1's two values, so position 0 reads the
        // same number in both arrays while position 1 exists only in IDS_Z1.
        IDS_s2 = new int[]{2130903151};
        IDS_u2 = new int[]{2130903729, 2130903837};
        IDS_v2 = new int[]{2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618};
        IDS_w2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903610, 2130903619, 2130903620, 2130903621,
                2130904560};
        IDS_x2 = new int[]{16843017, 16843264, 2130903630};
        IDS_B2 = new int[]{16842755, 16842960, 16842961};
        IDS_C2 = new int[]{16842755, 16842961};
        IDS_D2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        IDS_E2 = new int[]{16843173, 16844052};
        IDS_F2 = new int[]{2130903094, 2130903163, 2130903186, 2130903409, 2130903430, 2130903687, 2130903688, 2130903689,
                2130903690, 2130904019, 2130904114, 2130904115, 2130904116, 2130904594};
        IDS_G2 = new int[]{2130903864, 2130903865, 2130903866, 2130904021, 2130904023, 2130904024, 2130904026, 2130904028};
        // IDS_H2, IDS_I2, IDS_K2 and IDS_O7 draw on the run 16843551 to 16843560. This array has
        // all ten of those values and 19 entries in total, and each of IDS_O7's 12 values also
        // appears here, whereas IDS_I2 and IDS_K2 leave out 16843552 and 16843553.
        IDS_H2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903434, 2130903632, 2130903983, 2130903985, 2130904551, 2130904553,
                2130904555};
        // IDS_I2 and IDS_K2 both have 21 entries and share their first 16, from 16843551 through
        // 2130904555. They differ only at the end, where this array holds 2130904597 to 2130904601
        // and IDS_K2 holds 2130904596 to 2130904600, so the final position 20 reads 2130904601
        // here but 2130904600 there.
        IDS_I2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903434, 2130903632, 2130903983, 2130903985, 2130904553, 2130904555, 2130904597,
                2130904598, 2130904599, 2130904600, 2130904601};
        IDS_J2 = new int[]{2130903434, 2130903481, 2130903632, 2130903739, 2130903985, 2130904040, 2130904042, 2130904043,
                2130904044, 2130904045, 2130904189, 2130904553};
        IDS_K2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903434, 2130903632, 2130903983, 2130903985, 2130904553, 2130904555, 2130904596,
                2130904597, 2130904598, 2130904599, 2130904600};
        IDS_L2 = new int[]{2130903632, 2130903985, 2130903986, 2130903987, 2130904009, 2130904011, 2130904012, 2130904557,
                2130904558, 2130904559, 2130904583, 2130904584, 2130904585};
        // Within the stretch from 2130903762, this array skips 2130903796, which IDS_P1 and IDS_X4
        // hold, so 2130903797 follows 2130903795. It ends with 2130903919, 2130903925, 2130903932
        // and 2130903936, placed after 2130903827 because the order is strictly ascending.
        IDS_M2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903148, 2130903149, 2130903150, 2130903234, 2130903381, 2130903382, 2130903648, 2130903762,
                2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770,
                2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778,
                2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786,
                2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794,
                2130903795, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803,
                2130903804, 2130903805, 2130903806, 2130903807, 2130903809, 2130903810, 2130903811, 2130903812,
                2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903820, 2130903827, 2130903919,
                2130903925, 2130903932, 2130903936};
        IDS_N2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903469, 2130903474, 2130903926, 2130904156};
        IDS_O2 = new int[]{16842931, 16842996, 16842997, 16843137};
        IDS_P2 = new int[]{2130903691, 2130903695, 2130904547};
        IDS_Q2 = new int[]{16843436, 16843437};
        IDS_R2 = new int[]{2130903121, 2130903122, 2130903123, 2130903124, 2130903128};
        // Six consecutive values, 2130903868 through 2130903873, so position p holds 2130903868
        // plus p for p from 0 to 5.
        IDS_S2 = new int[]{2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873};
        IDS_T2 = new int[]{16843296, 16843916, 2130903494, 2130904181, 2130904182, 2130904183, 2130904184};
        IDS_b3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903128, 2130903129, 2130903418,
                2130903504, 2130903672, 2130903674, 2130903675, 2130903676, 2130903679, 2130903680, 2130904112,
                2130904139, 2130904147, 2130904290, 2130904291, 2130904522};
        IDS_w3 = new int[]{16842766, 2130903240, 2130904136, 2130904188};
        IDS_B3 = new int[]{16843277, 2130903128, 2130903445, 2130903446, 2130903447, 2130903448, 2130904005, 2130904095,
                2130904613, 2130904614, 2130904615};
        IDS_L3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903710, 2130903722, 2130903723, 2130903730,
                2130903731, 2130903736};
        IDS_W3 = new int[]{16843237, 2130903214, 2130903242, 2130903244, 2130903245, 2130903246, 2130903247, 2130904112,
                2130904139, 2130904147, 2130904281, 2130904290, 2130904291};
        IDS_X3 = new int[]{16843015, 2130903192, 2130903194, 2130903196, 2130903197, 2130903202, 2130903232, 2130903249,
                2130903526, 2130903533, 2130904574};
        IDS_i4 = new int[]{2130904282, 2130904283};
        IDS_j4 = new int[]{2130903470, 2130903472, 2130903473, 2130903475, 2130903748};
        IDS_k4 = new int[]{2130903202, 2130904574};
        // The pair 2130904139 and 2130904147 recurs in many arrays here, such as IDS_I, IDS_J,
        // IDS_c2, IDS_S4 and IDS_n6, and in each it sits wherever the ascending order puts it; in
        // this two-element array the positions are 0 and 1.
        IDS_n4 = new int[]{2130904139, 2130904147};
        IDS_q4 = new int[]{2130904446, 2130904447, 2130904448, 2130904449, 2130904542, 2130904543, 2130904544};
        IDS_r4 = new int[]{16843958, 16844159, 2130903835};
        IDS_v4 = new int[]{16842804, 16844159, 2130903835};
        IDS_z4 = new int[]{2130903128, 2130903286, 2130903740};
        IDS_A4 = new int[]{2130903857, 2130903859, 2130903998, 2130904299, 2130904471};
        // IDS_G4's six values are 16842766, 16842960, 16843156, 16843230, 16843231 and 16843232.
        // IDS_H4 has the first five but goes from 16843231 straight to 16843233, so IDS_G4 is not
        // a subset of IDS_H4.
        IDS_G4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        IDS_H4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903093, 2130903393,
                2130903679, 2130903680, 2130904007, 2130904154, 2130904530};
        IDS_I4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904073, 2130904292};
        IDS_J4 = new int[]{2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942};
        IDS_K4 = new int[]{2130903097, 2130903100, 2130903481, 2130903982, 2130903984, 2130904040, 2130904087, 2130904088,
                2130904089, 2130904553};
        IDS_L4 = new int[]{2130904010, 2130904013};
        IDS_M4 = new int[]{2130903103, 2130903431, 2130903754, 2130903943, 2130903983, 2130904160};
        IDS_N4 = new int[]{2130903449, 2130903755};
        IDS_O4 = new int[]{2130904373, 2130904374, 2130904375};
        IDS_P4 = new int[]{16843093, 16843097, 16843173, 2130903863, 2130904139};
        IDS_Q4 = new int[]{2130903078, 2130903128, 2130903504, 2130903708, 2130903709, 2130903714, 2130903715, 2130903719,
                2130903720, 2130903721, 2130903733, 2130903734, 2130903735, 2130903736, 2130903745, 2130903927};
        IDS_R4 = new int[]{2130903651, 2130903717, 2130903929, 2130904021, 2130904026, 2130904028, 2130904139, 2130904147};
        IDS_S4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903170, 2130903472, 2130903473, 2130903492,
                2130903504, 2130903651, 2130903709, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716,
                2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
                2130903732, 2130903734, 2130903736, 2130903737, 2130903927, 2130904139, 2130904147, 2130904293,
                2130904294, 2130904295, 2130904296, 2130904532};
        IDS_T4 = new int[]{2130903281, 2130904372};
        IDS_U4 = new int[]{2130903109, 2130903477, 2130903478, 2130903479, 2130903834, 2130903915, 2130903924, 2130903988,
                2130904003, 2130904015, 2130904113, 2130904204, 2130904205, 2130904206, 2130904207, 2130904208,
                2130904534, 2130904535, 2130904536};
        IDS_V4 = new int[]{16843126, 16843465, 2130904018};
        IDS_W4 = new int[]{2130904278};
        IDS_X4 = new int[]{16842972, 16843551, 2130903796, 2130903983, 2130904586};
        IDS_Y4 = new int[]{2130903896};
        IDS_a5 = new int[]{2130903934, 2130904577};
        IDS_b5 = new int[]{2130904020, 2130904027};
        IDS_c5 = new int[]{16842948, 16842987, 16842993, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
                2130903756, 2130904109, 2130904195, 2130904268};
        IDS_e5 = new int[]{2130903701};
        IDS_f5 = new int[]{2130903158};
        IDS_h5 = new int[]{16842804, 16843087, 16843088, 2130903128, 2130903450, 2130903452, 2130903504, 2130903629,
                2130903659, 2130903998, 2130904290, 2130904291, 2130904469};
        IDS_i5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903098, 2130903099,
                2130903111, 2130903118, 2130903128, 2130903288, 2130903375, 2130903451, 2130903636, 2130903651,
                2130903659, 2130903681, 2130903753, 2130904090, 2130904091, 2130904122, 2130904123, 2130904124,
                2130904297, 2130904306, 2130904573, 2130904587};
        // Ten entries from 2130903413 to 2130903423 with 2130903418 left out, a value IDS_b3 does
        // hold, so 2130903417 is at position 4 and 2130903419 at position 5.
        IDS_j5 = new int[]{2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903419, 2130903420, 2130903421,
                2130903422, 2130903423};
        IDS_u5 = new int[]{2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130904139,
                2130904147, 2130904290, 2130904291};
        IDS_v5 = new int[]{16843039, 16843040, 16843840, 2130903128, 2130903153, 2130903412, 2130904139, 2130904147};
        IDS_B5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903649, 2130903650, 2130903743, 2130903744,
                2130903935, 2130904443, 2130904444, 2130904445, 2130904450, 2130904451, 2130904452, 2130904456,
                2130904457, 2130904458, 2130904459, 2130904460, 2130904464, 2130904465, 2130904466, 2130904538,
                2130904539, 2130904540, 2130904545, 2130904546, 2130904547};
        IDS_C5 = new int[]{2130904191, 2130904192, 2130904193};
        IDS_D5 = new int[]{16843039, 2130903076, 2130903101, 2130903125, 2130903128, 2130903129, 2130903504, 2130903916,
                2130904139, 2130904147};
        IDS_O5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904057};
        IDS_P5 = new int[]{16842960, 2130903383};
        IDS_Q5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        IDS_R5 = new int[]{16843161};
        IDS_S5 = new int[]{2130903453};
        IDS_T5 = new int[]{16843044, 16843045, 16843074, 2130904162, 2130904203, 2130904311, 2130904312, 2130904316,
                2130904453, 2130904454, 2130904455, 2130904537, 2130904549, 2130904550};
        // Its one value, 2130904574, is also the last entry of IDS_k4 and of IDS_X3, since it is
        // the largest value in both.
        IDS_U5 = new int[]{2130904574};
        IDS_V5 = new int[]{16842754, 16842994, 16843087};
        // 27 entries. Position p holds 2130904319 plus p for p from 0 to 21, ending at 2130904340;
        // the run then skips 2130904341 and 2130904344, so positions 22 to 26 hold 2130904342,
        // 2130904343, 2130904345, 2130904346 and 2130904347. The plus-p rule fails from position
        // 22 on, where it would give 2130904341.
        IDS_W5 = new int[]{2130904319, 2130904320, 2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904326,
                2130904327, 2130904328, 2130904329, 2130904330, 2130904331, 2130904332, 2130904333, 2130904334,
                2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340, 2130904342, 2130904343,
                2130904345, 2130904346, 2130904347};
        IDS_X5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903611, 2130903620, 2130904376, 2130904431};
        IDS_l6 = new int[]{2130904426};
        // Seven values near 16.8 million come first, at positions 0 to 6, so the first larger
        // value, 2130903175, is at position 7, and the run 2130903175 to 2130903185 fills
        // positions 7 to 17.
        IDS_n6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903175, 2130903176,
                2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184,
                2130903185, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903432,
                2130903433, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518,
                2130903519, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903534,
                2130903535, 2130903538, 2130903653, 2130903654, 2130903655, 2130903656, 2130903662, 2130903663,
                2130903664, 2130903665, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904050,
                2130904051, 2130904052, 2130904070, 2130904071, 2130904072, 2130904139, 2130904147, 2130904270,
                2130904271, 2130904272, 2130904273, 2130904274, 2130904275, 2130904276, 2130904303, 2130904304,
                2130904305};
        IDS_I7 = new int[]{16842804, 2130903520, 2130903521};
        // 30 entries, positions 0 to 29. Its run 2130904474 through 2130904479 is followed by
        // 2130904482 and 2130904483, skipping 2130904480 and 2130904481; IDS_l1 holds 2130904481
        // but not 2130904480.
        IDS_M7 = new int[]{16842927, 16843072, 2130903193, 2130903296, 2130903297, 2130903394, 2130903395, 2130903396,
                2130903397, 2130903398, 2130903399, 2130903856, 2130903858, 2130903917, 2130903927, 2130903996,
                2130903997, 2130904057, 2130904298, 2130904300, 2130904301, 2130904470, 2130904474, 2130904475,
                2130904476, 2130904477, 2130904478, 2130904479, 2130904482, 2130904483};
        IDS_N7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903128, 2130904158};
        IDS_O7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904551};
        IDS_P7 = new int[]{16842960, 2130903117, 2130903379, 2130903380, 2130903498, 2130903755, 2130903980, 2130904040,
                2130904269, 2130904552, 2130904554};
        IDS_Q7 = new int[]{2130903383, 2130904104, 2130904105, 2130904106, 2130904107};
        IDS_R7 = new int[]{16842752, 16842970, 2130904022, 2130904025, 2130904441};
        IDS_S7 = new int[]{16842964, 2130903128, 2130903129};
        IDS_T7 = new int[]{16842948};
        // IDS_U7's three values 16842960, 16842994 and 16842995 all lie in the smaller band, as do
        // the values of IDS_b, IDS_c, IDS_T7 and IDS_R5. No assignment in this block reads a field
        // set earlier, so the order of the assignments does not change any value.
        IDS_U7 = new int[]{16842960, 16842994, 16842995};
        // From here the block sets the plain ints. They take values from 0 up to 73, and the same
        // value is given to many names: ID_A0 is 13, and so are ID_B6, ID_X, ID_z1 and ID_p3. A
        // value therefore does not identify a field, and looking up a name from its number is
        // ambiguous.
        ID_A0 = 13;
        ID_A1 = 14;
        ID_A2 = 2;
        ID_A3 = 3;
        ID_A5 = 6;
        ID_A6 = 12;
        ID_A7 = 66;
        ID_B0 = 14;
        ID_B1 = 15;
        // ID_B4 is 0, as are ID_E5, ID_J7, ID_K, ID_L1 and more than thirty of these ints in all,
        // so a 0 read from one of them is a real assigned value, not the default an int has before
        // the static block runs.
        ID_B4 = 0;
        ID_B6 = 13;
        ID_B7 = 67;
        ID_C0 = 15;
        ID_C1 = 16;
        ID_C3 = 1;
        ID_C4 = 1;
        ID_C6 = 14;
        ID_C7 = 68;
        ID_D0 = 16;
        ID_D1 = 17;
        ID_D3 = 2;
        ID_D4 = 2;
        ID_D6 = 15;
        ID_D7 = 69;
        ID_E0 = 17;
        ID_E1 = 18;
        ID_E3 = 3;
        ID_E4 = 3;
        ID_E5 = 0;
        ID_E6 = 16;
        ID_E7 = 70;
        ID_F0 = 18;
        ID_F1 = 19;
        ID_F3 = 4;
        ID_F4 = 4;
        ID_F5 = 1;
        ID_F6 = 17;
        ID_F7 = 71;
        ID_G0 = 19;
        ID_G1 = 20;
        ID_G3 = 5;
        ID_G5 = 2;
        ID_G6 = 18;
        ID_G7 = 72;
        ID_H0 = 20;
        ID_H1 = 21;
        ID_H3 = 7;
        ID_H5 = 3;
        ID_H6 = 19;
        ID_H7 = 73;
        ID_I0 = 21;
        ID_I1 = 22;
        ID_I3 = 8;
        ID_I5 = 4;
        ID_I6 = 20;
        ID_J0 = 22;
        ID_J1 = 23;
        ID_J3 = 9;
        ID_J5 = 5;
        ID_J6 = 21;
        // Names ending in 7 split into three runs: ID_J7, ID_K7 and ID_L7 hold 0, 1 and 2; ID_a7
        // through ID_z7 climb from 38 to 65; ID_A7 through ID_H7 continue from 66 to 73, the
        // largest value in the class. No field is set to 62 or 63, since ID_x7 is 61 and ID_y7
        // jumps to 64.
        ID_J7 = 0;
        ID_K = 0;
        ID_K0 = 23;
        ID_K3 = 10;
        ID_K5 = 6;
        ID_K6 = 22;
        ID_K7 = 1;
        ID_L = 1;
        ID_L0 = 24;
        ID_L1 = 0;
        ID_L5 = 7;
        ID_L6 = 23;
        ID_L7 = 2;
        ID_M = 2;
        ID_M0 = 25;
        ID_M1 = 1;
        ID_M3 = 0;
        ID_M5 = 8;
        ID_M6 = 24;
        ID_N = 3;
        ID_N0 = 26;
        ID_N3 = 1;
        ID_N5 = 9;
        ID_N6 = 25;
        ID_O = 4;
        ID_O0 = 27;
        ID_O3 = 2;
        ID_O6 = 26;
        ID_P = 5;
        ID_P0 = 28;
        ID_P3 = 3;
        ID_P6 = 27;
        ID_Q = 6;
        ID_Q0 = 29;
        ID_Q3 = 4;
        ID_Q6 = 28;
        ID_R = 7;
        ID_R0 = 30;
        ID_R3 = 5;
        ID_R6 = 29;
        ID_S = 8;
        ID_S0 = 31;
        ID_S3 = 6;
        ID_S6 = 30;
        ID_T = 9;
        ID_T0 = 32;
        ID_T3 = 7;
        ID_T6 = 31;
        ID_U = 10;
        ID_U0 = 33;
        ID_U2 = 0;
        ID_U3 = 8;
        ID_U6 = 32;
        ID_V = 11;
        ID_V0 = 34;
        ID_V2 = 1;
        ID_V3 = 9;
        ID_V6 = 33;
        ID_W = 12;
        ID_W0 = 35;
        ID_W2 = 2;
        ID_W6 = 34;
        ID_X = 13;
        ID_X0 = 36;
        ID_X2 = 3;
        ID_X6 = 35;
        ID_Y = 14;
        ID_Y0 = 37;
        ID_Y2 = 4;
        ID_Y3 = 0;
        ID_Y5 = 0;
        ID_Y6 = 36;
        ID_Z = 15;
        // ID_Z0 is 39, two above ID_Y0's 37, whereas ID_A0 through ID_Y0 rise by one per letter
        // from 13; the value 38 is held by ID_a7 instead, and 39 is also held by ID_b7.
        ID_Z0 = 39;
        ID_Z2 = 5;
        ID_Z3 = 1;
        ID_Z4 = 0;
        ID_Z5 = 1;
        ID_Z6 = 37;
        ID_a0 = 16;
        ID_a1 = 40;
        ID_a2 = 0;
        ID_a3 = 6;
        ID_a4 = 2;
        ID_a6 = 2;
        ID_a7 = 38;
        ID_b0 = 17;
        ID_b1 = 41;
        ID_b2 = 1;
        ID_b4 = 3;
        ID_b6 = 3;
        ID_b7 = 39;
        ID_c0 = 18;
        ID_c3 = 0;
        ID_c4 = 4;
        ID_c6 = 4;
        ID_c7 = 40;
        ID_d0 = 19;
        ID_d2 = 0;
        ID_d3 = 1;
        ID_d4 = 6;
        ID_d5 = 0;
        ID_d6 = 5;
        ID_d7 = 41;
        ID_e0 = 20;
        ID_e2 = 1;
        ID_e3 = 2;
        ID_e4 = 7;
        ID_e6 = 6;
        ID_e7 = 42;
        ID_f0 = 21;
        ID_f1 = 0;
        ID_f2 = 2;
        ID_f3 = 3;
        ID_f4 = 8;
        ID_f6 = 7;
        ID_f7 = 43;
        // ID_a0 to ID_f0 run from 16 to 21, but ID_g0 is 23, not 22, and shares that value with
        // ID_K0 and ID_J1, so the letter sequence doesn't predict the value; read each number from
        // its own assignment.
        ID_g0 = 23;
        ID_g1 = 1;
        ID_g2 = 3;
        ID_g3 = 4;
        ID_g4 = 9;
        ID_g5 = 0;
        ID_g6 = 8;
        ID_g7 = 44;
        ID_h2 = 4;
        ID_h3 = 5;
        ID_h4 = 10;
        ID_h6 = 9;
        ID_h7 = 45;
        ID_i1 = 0;
        ID_i2 = 5;
        ID_i3 = 6;
        ID_i6 = 10;
        ID_i7 = 46;
        ID_j1 = 1;
        ID_j2 = 6;
        ID_j3 = 7;
        ID_j6 = 12;
        ID_j7 = 47;
        ID_k1 = 2;
        ID_k2 = 7;
        ID_k3 = 8;
        ID_k5 = 0;
        ID_k6 = 14;
        ID_k7 = 48;
        ID_l = 0;
        ID_l0 = 0;
        ID_l2 = 8;
        ID_l3 = 9;
        ID_l4 = 0;
        ID_l5 = 1;
        ID_l7 = 49;
        ID_m = 1;
        ID_m1 = 0;
        ID_m2 = 9;
        ID_m3 = 10;
        ID_m4 = 1;
        ID_m5 = 2;
        ID_m6 = 0;
        ID_m7 = 50;
        ID_n = 2;
        ID_n1 = 1;
        ID_n2 = 10;
        ID_n3 = 11;
        ID_n5 = 3;
        ID_n7 = 51;
        ID_o = 3;
        ID_o0 = 0;
        ID_o1 = 2;
        ID_o2 = 11;
        ID_o3 = 12;
        ID_o4 = 0;
        ID_o5 = 4;
        ID_o6 = 0;
        ID_o7 = 52;
        ID_p = 4;
        ID_p0 = 1;
        ID_p1 = 3;
        ID_p2 = 12;
        ID_p3 = 13;
        ID_p4 = 1;
        ID_p5 = 5;
        ID_p6 = 1;
        ID_p7 = 53;
        ID_q = 5;
        // ID_o0 is 0 and ID_p0 is 1, but ID_q0 is 3, and ID_r0 through ID_z0 then go up by one to
        // 12, so no name ending in a lowercase letter and 0 holds 2, while ID_l0 and ID_o0 both
        // hold 0.
        ID_q0 = 3;
        ID_q1 = 4;
        ID_q2 = 15;
        ID_q3 = 14;
        ID_q5 = 6;
        ID_q6 = 2;
        ID_q7 = 54;
        ID_r = 6;
        ID_r0 = 4;
        ID_r1 = 5;
        ID_r2 = 16;
        ID_r3 = 15;
        ID_r5 = 7;
        ID_r6 = 3;
        ID_r7 = 55;
        ID_s = 7;
        ID_s0 = 5;
        ID_s1 = 6;
        ID_s3 = 16;
        ID_s4 = 0;
        ID_s5 = 8;
        ID_s6 = 4;
        ID_s7 = 56;
        ID_t = 8;
        ID_t0 = 6;
        ID_t1 = 7;
        ID_t2 = 0;
        // From ID_c3 at 0 up to ID_s3 at 16 the values rise by one per letter; ID_t3 then jumps to
        // 19, ID_u3 and ID_v3 follow at 20 and 21, and ID_x3, ID_y3 and ID_z3 start again at 0, 1
        // and 2.
        ID_t3 = 19;
        ID_t4 = 1;
        ID_t5 = 9;
        ID_t6 = 5;
        ID_t7 = 57;
        ID_u0 = 7;
        ID_u1 = 8;
        ID_u3 = 20;
        ID_u4 = 2;
        ID_u6 = 6;
        ID_u7 = 58;
        ID_v0 = 8;
        ID_v1 = 9;
        ID_v3 = 21;
        ID_v6 = 7;
        ID_v7 = 59;
        ID_w = 0;
        ID_w0 = 9;
        ID_w1 = 10;
        ID_w4 = 0;
        ID_w5 = 2;
        ID_w6 = 8;
        ID_w7 = 60;
        ID_x = 1;
        ID_x0 = 10;
        ID_x1 = 11;
        ID_x3 = 0;
        ID_x4 = 1;
        ID_x5 = 3;
        ID_x6 = 9;
        ID_x7 = 61;
        ID_y = 2;
        ID_y0 = 11;
        ID_y1 = 12;
        ID_y2 = 0;
        ID_y3 = 1;
        ID_y4 = 2;
        ID_y5 = 4;
        ID_y6 = 10;
        ID_y7 = 64;
        ID_z0 = 12;
        ID_z1 = 13;
        ID_z2 = 1;
        ID_z3 = 2;
        ID_z5 = 5;
        ID_z6 = 11;
        // The last assignment. Every field declared above receives exactly one value in this
        // block, as Java requires of a blank final: removing an assignment here, or declaring a
        // new field without assigning it, stops the class from compiling, and assigning one twice
        // is also rejected.
        ID_z7 = 65;
    }
}
