// Cases 2 to 8 of AppConfigLambda.invoke, moved here unchanged. No app code builds these ids (the
// app passes 0 and 1), and they call shrunk internals of kotlin-stdlib, kotlinx-serialization and
// utilcode (CharDirectionality.d, JsonElementSerializer.b..f, SPUtils.a), so this file is left out of
// the build (README.md, "Files left out of the build").
            case 2:
                return CharDirectionality.d();
            case 3:
                return JsonElementSerializer.b();
            case 4:
                return JsonElementSerializer.c();
            case 5:
                return JsonElementSerializer.d();
            case 6:
                return JsonElementSerializer.e();
            case 7:
                return JsonElementSerializer.f();
            case 8:
                return SPUtils.a("");
